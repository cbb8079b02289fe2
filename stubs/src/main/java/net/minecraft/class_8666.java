// Stand-in for Minecraft's ButtonTextures (class_8666): the sprites of a button, plain and hovered.
package net.minecraft;

public record class_8666(class_2960 enabled, class_2960 enabledFocused) {
}
