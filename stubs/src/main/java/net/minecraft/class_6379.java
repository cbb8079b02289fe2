// Stand-in for Minecraft's Selectable (class_6379): a part of a screen that can be selected.
package net.minecraft;

public interface class_6379 {
}
