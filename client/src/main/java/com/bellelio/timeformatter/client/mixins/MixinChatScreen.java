/*
 * Adds a 20 by 20 time formatter button to the chat screen once its own init has finished. It is
 * placed 40 units in from the width and height read from the client's method_22683 and is handed
 * the chat's text field.
 */
package com.bellelio.timeformatter.client.mixins;

import com.bellelio.timeformatter.client.button.TimeUIOpener;

import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_408.class)
public abstract class MixinChatScreen {

	@Shadow
	protected class_342 field_2382;


	@Inject(at = @At("TAIL"), method = "init()V")
	private void init(CallbackInfo info) {
		class_310 client = class_310.method_1551();
		((AccessorScreen) this).callAddDrawableChild(
				new TimeUIOpener(
						client.method_22683().method_4486() - 40,
						client.method_22683().method_4502() - 40,
						20,
						20,
						this.field_2382
				)
		);
	}
}
