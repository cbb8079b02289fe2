// Stand-in for Minecraft's ChatHudLine (class_303): one line of the chat HUD.
package net.minecraft;

public record class_303(int creationTick, class_2561 content, class_7469 signature, class_7591 indicator) {
}
