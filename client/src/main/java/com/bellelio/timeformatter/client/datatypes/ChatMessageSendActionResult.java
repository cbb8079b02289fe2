/*
 * Send-side twin of the receive result: pairs an action result with the outgoing chat string. Only
 * the success and fail factories can construct it, so the result is always SUCCESS or FAIL.
 */
package com.bellelio.timeformatter.client.datatypes;

import net.minecraft.class_1269;

public class ChatMessageSendActionResult {
	private final class_1269 result;
	private final String message;

	private ChatMessageSendActionResult(class_1269 result, String message) {
		this.result = result;
		this.message = message;
	}

	public class_1269 getResult() {
		return result;
	}

	public String getMessage() {
		return message;
	}

	public static ChatMessageSendActionResult success(String message) {
		return new ChatMessageSendActionResult(class_1269.field_5812, message);
	}

	public static ChatMessageSendActionResult fail(String message) {
		return new ChatMessageSendActionResult(class_1269.field_5814, message);
	}
}
