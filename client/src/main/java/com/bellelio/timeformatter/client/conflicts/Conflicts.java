/*
 * Builds a chat screen prefilled with the given text, used to return to chat from the time screen.
 */
package com.bellelio.timeformatter.client.conflicts;

import net.minecraft.class_408;

public class Conflicts {
	public static class_408 createChatScreen(String contents){
		return new class_408(contents, false);
	}
}
