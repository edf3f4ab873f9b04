/*
 * Invoker mixin that exposes class_572's getHeadParts and getBodyParts under prefixed names, so
 * the player renderer mixin can iterate body parts.
 */
package net.talralin.mokuslibs.mixin.skineffect;

import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_572.class)
public interface BipedEntityModelAccessor {
    @Invoker("getHeadParts")
    Iterable<class_630> mokuslibs$getHeadParts();

    @Invoker("getBodyParts")
    Iterable<class_630> mokuslibs$getBodyParts();
}
