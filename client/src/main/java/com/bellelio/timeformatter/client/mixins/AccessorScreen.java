/*
 * Mixin accessor that exposes the screen's addDrawableChild, so other mixins, such as the chat
 * screen one, can add widgets by casting the screen to this interface.
 */
package com.bellelio.timeformatter.client.mixins;

import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@SuppressWarnings("UnusedMixin")
@Mixin(class_437.class)
public interface AccessorScreen {
    @Invoker("addDrawableChild")
    <T extends class_364 & class_4068 & class_6379> T callAddDrawableChild(final T drawableElement);
}
