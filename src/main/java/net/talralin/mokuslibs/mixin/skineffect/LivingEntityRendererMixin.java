package net.talralin.mokuslibs.mixin.skineffect;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Lets a renderer mixin draw the model itself: the model's render call inside class_922.render runs
 * only when mokuslibs$overrideModelRender returns true.
 */
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> {

    @Shadow
    public abstract M method_4038();

    @Shadow
    protected abstract @Nullable class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline);

    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_583;method_2828(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;IIFFFF)V"
            )
    )
    private void mokuslibs$renderModel(class_583<T> model, class_4587 matrixStack, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha,
                                       T livingEntity, float yaw, float tickDelta, class_4587 stack, class_4597 vertexConsumers, int entityLight) {
        // The hook takes class_742, not T: an override of a T parameter would go through a bridge
        // method that Mixin renames, and would never run. Any other entity reaches it as null.
        if (mokuslibs$overrideModelRender(livingEntity instanceof class_742 player ? player : null, matrixStack, light, overlay, red, green, blue, alpha, yaw, tickDelta, stack, vertexConsumers)) {
            model.method_2828(matrixStack, vertexConsumer, light, overlay, red, green, blue, alpha);
        }
    }

    /**
     * Returns true to have the model drawn as usual; a renderer mixin overrides it to draw the model
     * itself and return false.
     */
    protected boolean mokuslibs$overrideModelRender(@Nullable class_742 livingEntity, class_4587 matrixStack, int light, int overlay, float red, float green, float blue, float alpha, float yaw, float tickDelta, class_4587 stack, class_4597 vertexConsumers) {
        return true;
    }
}
