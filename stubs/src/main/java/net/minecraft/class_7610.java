// Stand-in for Minecraft's MessageChain (class_7610): its Packer signs message bodies.
package net.minecraft;

public class class_7610 {
    @FunctionalInterface
    public interface class_7612 {
        class_7469 pack(class_7608 body);
    }
}
