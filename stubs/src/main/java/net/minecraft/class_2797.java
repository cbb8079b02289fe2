// Stand-in for Minecraft's ChatMessageC2SPacket (class_2797): a chat message sent to the server.
package net.minecraft;

import java.time.Instant;
import java.util.BitSet;

public record class_2797(String chatMessage, Instant timestamp, long salt, class_7469 signature, BitSet acknowledgment) implements class_2596 {
}
