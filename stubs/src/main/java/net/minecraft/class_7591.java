// Stand-in for Minecraft's MessageIndicator (class_7591): the mark shown beside a chat line.
package net.minecraft;

public class class_7591 {
}
