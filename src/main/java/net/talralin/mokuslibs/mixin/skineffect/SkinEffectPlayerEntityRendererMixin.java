/*
 * Client-side player renderer changes for skin effects. The skin lookup inside renderArm is
 * redirected to getEffectiveSkin. For players the client tracker marks as having an overlay, the
 * model-render override draws field_3398 and field_3394 with the layer from method_24302, and the
 * body parts with a layer built from getEffectiveSkin. getEffectiveSkin prefers a server-synced
 * skin, then a local SkinEffect, then the player's own method_3117 skin.
 */
package net.talralin.mokuslibs.mixin.skineffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.talralin.mokuslibs.network.SkinEffectClientTracker;
import net.talralin.mokuslibs.skineffect.SkinEffect;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class SkinEffectPlayerEntityRendererMixin extends LivingEntityRendererMixin<class_742, class_591<class_742>> {

    @Redirect(
            method = "renderArm",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/network/AbstractClientPlayerEntity;getSkinTexture()Lnet/minecraft/util/Identifier;"
            )
    )
    private class_2960 mokuslibs$armSkin(class_742 player) {
        // Replaces the getSkinTexture call in renderArm, so the arm uses the same skin choice as
        // the overlay layer.
        return getEffectiveSkin(player);
    }

    @Unique
    private static class_2960 getEffectiveSkin(class_742 player) {
        // First check client tracker for server-synced skins
        class_2960 trackedSkin = SkinEffectClientTracker.getPlayerSkin(player);
        if (trackedSkin != null) {
            return trackedSkin;
        }

        // Then check local effects (for singleplayer or fallback)
        for (class_1293 instance : player.method_6026()) {
            class_1291 effect = instance.method_5579();
            if (effect instanceof SkinEffect skinEffect) {
                return skinEffect.getSkinOverride(player);
            }
        }

        // Default skin
        return player.method_3117();
    }

    /**
     * Returns true without drawing when the entity is null, has no overlay, or either layer is
     * null. It returns false only after both the base parts and the overlay parts have been drawn.
     */
    @Override
    protected boolean mokuslibs$overrideModelRender(@Nullable class_742 livingEntity, class_4587 matrixStack, int light, int overlay, float red, float green, float blue, float alpha, float yaw, float tickDelta, class_4587 stack, class_4597 vertexConsumers) {

        if (livingEntity == null || !SkinEffectClientTracker.hasOverlay(livingEntity)) return true;

        final boolean showBody = !livingEntity.method_5767();
        // translucent only when the body is hidden but the viewing player may still see it.
        boolean translucent = !showBody && !livingEntity.method_5756(class_310.method_1551().field_1724);

        // isGlowing is passed on as showOutline, which matters only when the body is neither
        // translucent nor shown.
        boolean isGlowing = class_310.method_1551().method_27022(livingEntity);

        // Both layers are chosen from the same three flags; only the overlay layer uses the
        // texture from getEffectiveSkin.
        class_1921 baseLayer = method_24302(livingEntity, showBody, translucent, isGlowing);
        class_1921 overlayLayer = getSkinRenderLayer(livingEntity, showBody, translucent, isGlowing);

        if (baseLayer != null && overlayLayer != null) {
            class_4588 baseBuffer = vertexConsumers.getBuffer(baseLayer);
            this.method_4038().field_3398.method_22699(matrixStack, baseBuffer, light, overlay, red, green, blue, alpha);
            this.method_4038().field_3394.method_22699(matrixStack, baseBuffer, light, overlay, red, green, blue, alpha);

            class_4588 overlayBuffer = vertexConsumers.getBuffer(overlayLayer);

            for (class_630 part : ((BipedEntityModelAccessor) method_4038()).mokuslibs$getBodyParts()) {
                renderBodyPart(part, matrixStack, overlayBuffer, light, overlay, red, green, blue, alpha);
                this.method_4038().field_3391.method_22699(matrixStack, overlayBuffer, light, overlay, red, green, blue, alpha);
            }

            return false;
        }
        return true;
    }

    @Unique
    protected void renderBodyPart(class_630 part, class_4587 matrixStack, class_4588 buf, int light, int overlay, float red, float green, float blue, float alpha) {
        // Parts equal to field_3391 are skipped here because the caller draws field_3391 itself
        // with the overlay buffer.
        if (part.equals(this.method_4038().field_3391)) return;
        part.method_22699(matrixStack, buf, light, overlay, red, green, blue, alpha);
    }

    /**
     * Get a RenderLayer specific to the overlay texture
     */
    @Unique
    protected @Nullable class_1921 getSkinRenderLayer(class_742 entity, boolean showBody, boolean translucent, boolean showOutline) {
        class_2960 texture = getEffectiveSkin(entity);

        // Layer choice has a fixed priority: translucent first, then a visible body, then outline
        // only. With none of these it returns null, so the override returns true without drawing.
        if (translucent) {
            return class_1921.method_23580(texture);
        } else if (showBody) {
            return this.method_4038().method_23500(texture);
        } else if (showOutline) {
            return class_1921.method_23287(texture);
        }

        return null;
    }
}
