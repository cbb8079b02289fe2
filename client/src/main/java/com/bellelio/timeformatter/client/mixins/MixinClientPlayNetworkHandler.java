/*
 * Intercepts outgoing chat: the ChatMessageSender event can cancel the message or replace its
 * text. The code then signs and sends the chosen text itself before cancelling the original
 * method.
 */
package com.bellelio.timeformatter.client.mixins;

import com.bellelio.timeformatter.client.datatypes.ChatMessageSendActionResult;
import com.bellelio.timeformatter.client.events.ChatMessageSender;

import java.time.Instant;

import net.minecraft.class_1269;
import net.minecraft.class_2797;
import net.minecraft.class_3515;
import net.minecraft.class_634;
import net.minecraft.class_7469;
import net.minecraft.class_7608;
import net.minecraft.class_7610;
import net.minecraft.class_7637;
import net.minecraft.class_8673;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class MixinClientPlayNetworkHandler {


	@Shadow
	private class_7610.class_7612 field_39808;

	@Shadow
	private class_7637 field_39858;

	@Inject(method = "sendChatMessage(Ljava/lang/String;)V", at = @At("HEAD"), cancellable = true)
	protected void sendChatMessage(String content, CallbackInfo ci) {
		ChatMessageSendActionResult result = ChatMessageSender.EVENT.invoker().send(content);
		if (result.getResult() == class_1269.field_5814) {
			ci.cancel();
			return;
		}

		// One timestamp and one salt go into both the signed body and the packet, since the
		// signature is computed over them; taking them twice would make the packet disagree with
		// what was signed.
		Instant instant = Instant.now();
		long salt = class_3515.class_7426.method_43531();

		class_7637.class_7816 lastSeenMessages = this.field_39858.method_46266();
		class_7469 messageSignatureData = this.field_39808.pack(
				new class_7608(result.getMessage(), instant, salt, lastSeenMessages.comp_1073())
		);

		((class_8673) (Object) this).method_52787(
				new class_2797(result.getMessage(), instant, salt, messageSignatureData, lastSeenMessages.comp_1074())
		);
		// Cancel so the original method body does not run after this packet is sent.
		ci.cancel();
	}
}
