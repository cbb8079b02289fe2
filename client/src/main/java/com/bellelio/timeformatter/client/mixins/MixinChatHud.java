/*
 * Replaces the chat hud's message-adding method: every incoming message first passes through the
 * ChatMessageReceiver event, which may drop it or swap its text. When it is not dropped, the code
 * rebuilds the hud line itself from the returned text and the original signature and indicator,
 * passes it to three shadowed methods in turn, then cancels the original method.
 */
package com.bellelio.timeformatter.client.mixins;

import com.bellelio.timeformatter.client.datatypes.ChatMessageReceiveActionResult;
import com.bellelio.timeformatter.client.events.ChatMessageReceiver;

import net.minecraft.class_1269;
import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_7469;
import net.minecraft.class_7591;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_338.class)
public abstract class MixinChatHud {

	@Shadow
	@Final
	private class_310 field_2062;

	@Shadow
	protected abstract void method_45027(class_303 message);

	@Shadow
	protected abstract void method_1815(class_303 message);

	@Shadow
	protected abstract void method_58744(class_303 message);

	@Inject(method = "addMessage(Lnet/minecraft/text/Text;Lnet/minecraft/network/message/MessageSignatureData;Lnet/minecraft/client/gui/hud/MessageIndicator;)V", at = @At("HEAD"), cancellable = true)
	private void addMessage(class_2561 message, class_7469 signatureData, class_7591 indicator, CallbackInfo ci) {
		ChatMessageReceiveActionResult actionResult = ChatMessageReceiver.EVENT.invoker().receive(message, signatureData, indicator);
		if (actionResult.getResult() == class_1269.field_5814) {
			ci.cancel();
			return;
		}

		// The line is built from actionResult.getMessage(), not the incoming parameter, so edits
		// made by listeners are what gets shown.
		class_303 chatHudLine = new class_303(field_2062.field_1705.method_1738(), actionResult.getMessage(), signatureData, indicator);
		method_45027(chatHudLine);
		method_1815(chatHudLine);
		method_58744(chatHudLine);
		// Cancel here too: without it the original method body would still run after these calls.
		ci.cancel();
	}
}
