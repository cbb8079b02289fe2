// Stand-in for the game's server: takes the chat the client sends and broadcasts it back, as a server does for every player.
package net.minecraft.server;

import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2797;
import net.minecraft.class_310;

public final class ChatServer {
    public static void receive(class_2596 packet) {
        if (!(packet instanceof class_2797 chat)) return;
        System.out.println("[Server] <Player> " + chat.chatMessage());
        class_310.method_1551().field_1705.method_1743().method_44811(class_2561.method_43470("<Player> " + chat.chatMessage()), null, null);
    }
}
