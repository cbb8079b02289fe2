// Stand-in for Minecraft's LastSeenMessagesCollector (class_7637): this client has seen no signed messages.
package net.minecraft;

import java.util.BitSet;
import java.util.List;

public class class_7637 {
    public record class_7816(List<class_7469> comp_1073, BitSet comp_1074) {
    }

    public class_7816 method_46266() {
        return new class_7816(List.of(), new BitSet());
    }
}
