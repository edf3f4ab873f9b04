/*
 * Hooks the end of status-effect apply and remove. When the effect is a SkinEffect and the entity
 * is a server player, that player's client is told the overlay turned on or off; other entities
 * are ignored.
 */
package net.talralin.mokuslibs.mixin.skineffect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5131;
import net.talralin.mokuslibs.network.ServerNetworkHandler;
import net.talralin.mokuslibs.skineffect.SkinEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1291.class)
public abstract class SkinEffectHooks {

    @Inject(
            method = "onApplied",
            at = @At("TAIL")
    )
    private void mokuslibs$onSkinEffectApplied(class_1309 entity, class_5131 attributes, int amplifier, CallbackInfo ci) {
        if ((Object) this instanceof SkinEffect skinEffect && entity instanceof class_3222 serverPlayer) {
            // On apply, the overlay-on message is sent first and the skin identifier from
            // getServerSkin second.
            class_2960 skinTexture = skinEffect.getServerSkin(serverPlayer);
            System.out.println("OVERLAY ACTIVATED (onApplied)");
            ServerNetworkHandler.sendOverlayUpdate(serverPlayer, true); // Effect is active
            ServerNetworkHandler.sendSkinUpdate(serverPlayer, skinTexture);
        }
    }

    @Inject(
            method = "onRemoved",
            at = @At("TAIL")
    )
    private void mokuslibs$onSkinEffectRemoved(
            class_1309 entity,
            class_5131 attributes,
            int amplifier,
            CallbackInfo ci
    ) {
        // Removal sends only the overlay-off message and no skin identifier.
        if ((Object) this instanceof SkinEffect && entity instanceof class_3222 serverPlayer) {
            System.out.println("OVERLAY DISABLED (onRemoved)");
            ServerNetworkHandler.sendOverlayUpdate(serverPlayer, false); // Effect inactive
        }
    }
}
