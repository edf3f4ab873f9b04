/*
 * Draws a cooldown bar on item slots. Before a slot item is drawn, a stack whose item implements
 * CCooldown and whose client-side cooldown for the current player is above zero gets a translucent
 * white rectangle over the lower part of its 16-pixel slot. Its height is in proportion to the
 * remaining cooldown.
 */
package net.talralin.mokuslibs.mixin.cooldown;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.talralin.mokuslibs.item.CCooldown;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerClient;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_332.class)
public abstract class DrawContextMixin {

    @Shadow
    @Final
    private class_310 field_44656; // client

    @Shadow private class_4587 field_44657;

    @Inject(
            method = "drawItemInSlot*",
            at = @At("HEAD"),
            cancellable = true
    )
    private void drawItemInSlotHook(class_327 textRenderer, class_1799 stack, int x, int y, CallbackInfo ci) {
        if (stack.method_7960()) {
            return; // nothing to draw for empty stack
        }

        if (stack.method_7909() instanceof CCooldown cooldownItem) {
            // The cooldown is looked up for field_44656.field_1724 and the stack's item, matching
            // the keys the client table uses.
            int cooldown = CooldownManagerClient.getCooldown(field_44656.field_1724, stack.method_7909());
            int maxCooldown = cooldownItem.getMaxCooldown(stack);

            // The filled part shrinks as the cooldown runs down. For example, cooldown 30 of max
            // 60 gives ratio 0.5 and 16 * (1 - 0.5) = 8, so the fill spans y + 8 to y + 16. At
            // cooldown 60 the ratio is 1, cooldownHeight is 0 and the whole slot is covered.
            if (cooldown > 0) {
                // Calculate how much of the item height to draw (relative to max cooldown)
                float progress = class_3532.method_15363((float) cooldown / maxCooldown, 0.0F, 1.0F);

                // The height of the cooldown overlay
                int cooldownHeight = class_3532.method_15375(16 * (1.0F - progress));

                // Fill with semi-transparent white
                int topY = y + cooldownHeight;
                int bottomY = y + 16; // default item slot height

                this.field_44657.method_22903();
                ((DrawContextAccessor) (Object) this).callFill(
                        class_1921.method_51785(), // default UI quad render layer
                        x,
                        topY,
                        x + 16,
                        bottomY,
                        0x80FFFFFF // 50% alpha white
                );
                this.field_44657.method_22909();
            }
        }
    }
}
