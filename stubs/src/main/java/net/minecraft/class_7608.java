// Stand-in for Minecraft's MessageBody (class_7608): what a chat message's signature covers.
package net.minecraft;

import java.time.Instant;
import java.util.List;

public record class_7608(String content, Instant timestamp, long salt, List<class_7469> lastSeenMessages) {
}
