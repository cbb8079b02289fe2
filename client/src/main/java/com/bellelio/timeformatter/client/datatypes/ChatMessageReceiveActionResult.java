/*
 * Immutable pair of an action result and chat text, returned by each ChatMessageReceiver listener.
 * The private constructor leaves success and fail as the only ways to build one, so the result is
 * always SUCCESS or FAIL.
 */
package com.bellelio.timeformatter.client.datatypes;

import net.minecraft.class_1269;
import net.minecraft.class_2561;

public class ChatMessageReceiveActionResult {
	private final class_1269 result;
	private final class_2561 message;

	private ChatMessageReceiveActionResult(class_1269 result, class_2561 message) {
		this.result = result;
		this.message = message;
	}

	public class_1269 getResult() {
		return result;
	}

	public class_2561 getMessage() {
		return message;
	}

	public static ChatMessageReceiveActionResult success(class_2561 message) {
		return new ChatMessageReceiveActionResult(class_1269.field_5812, message);
	}

	public static ChatMessageReceiveActionResult fail(class_2561 message) {
		return new ChatMessageReceiveActionResult(class_1269.field_5814, message);
	}
}
