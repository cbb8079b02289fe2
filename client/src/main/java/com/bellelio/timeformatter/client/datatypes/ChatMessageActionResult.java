/*
 * Pairs a class_1269 value with a class_2561 message in an immutable holder. The constructor is
 * private, so instances come only from success, which stores class_1269.field_5812, or from fail,
 * which stores class_1269.field_5814. Callers read both values back through the getters.
 */
package com.bellelio.timeformatter.client.datatypes;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1269;
import net.minecraft.class_2561;

@Environment(value = EnvType.CLIENT)
public class ChatMessageActionResult {
    private final class_1269 result;

    private final class_2561 message;

    private ChatMessageActionResult(class_1269 result, class_2561 message) {
        this.result = result;
        this.message = message;
    }

    public class_1269 getResult() { return this.result; }

    public class_2561 getMessage() { return this.message; }

    public static ChatMessageActionResult success(class_2561 message) {
        return new ChatMessageActionResult(class_1269.field_5812, message);
    }

    public static ChatMessageActionResult fail(class_2561 message) {
        return new ChatMessageActionResult(class_1269.field_5814, message);
    }
}
