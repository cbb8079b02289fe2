package com.bellelio.timeformatter.client.mixins;

import com.bellelio.timeformatter.client.datatypes.ChatMessageActionResult;
import com.bellelio.timeformatter.client.events.ChatMessageReceiver;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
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

@Environment(EnvType.CLIENT)
@Mixin(class_338.class)
public abstract class MixinChatHud {
    @Shadow @Final private class_310 field_2062;

    @Shadow protected abstract void method_45027(class_303 par1);
    @Shadow protected abstract void method_1815(class_303 par1);
    @Shadow protected abstract void method_58744(class_303 par1);

    /**
     * Inject into the ChatHud before a message is added. The listeners of
     * {@link ChatMessageReceiver#EVENT} may modify or drop the message; the
     * resulting line is then added in place of the vanilla handling.
     *
     * @param message The chat message to be added.
     * @param signatureData signature of the message, passed on to the line
     * @param indicator indicator of the message, passed on to the line
     * @param ci callback function
     */
    @Inject(
            method = "addMessage(Lnet/minecraft/text/Text;Lnet/minecraft/network/message/MessageSignatureData;Lnet/minecraft/client/gui/hud/MessageIndicator;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void addMessage(class_2561 message, class_7469 signatureData, class_7591 indicator, CallbackInfo ci) {
        var actionResult = ChatMessageReceiver.EVENT.invoker().receive(message, signatureData, indicator);
        if (actionResult.getResult() == class_1269.field_5814) {
            ci.cancel();
            return;
        }

        var chatHudLine = new class_303(
                this.field_2062.field_1705.method_1738(),
                actionResult.getMessage(), signatureData, indicator
        );

        this.method_45027(chatHudLine);
        this.method_1815(chatHudLine);
        this.method_58744(chatHudLine);

        // The line has been added above, so the vanilla handling is skipped.
        ci.cancel();
    }
}
