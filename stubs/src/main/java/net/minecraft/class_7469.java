// Stand-in for Minecraft's MessageSignatureData (class_7469): the signature of a chat message.
package net.minecraft;

public class class_7469 {
}
