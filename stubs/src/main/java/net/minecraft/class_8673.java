// Stand-in for Minecraft's ClientCommonNetworkHandler (class_8673): its connection hands each packet to the stand-in server.
package net.minecraft;

import net.minecraft.server.ChatServer;

public abstract class class_8673 {
    public void method_52787(class_2596 packet) {
        ChatServer.receive(packet);
    }
}
