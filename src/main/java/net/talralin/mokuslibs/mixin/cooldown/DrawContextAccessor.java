package net.talralin.mokuslibs.mixin.cooldown;

import net.minecraft.class_1921;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes private methods of class_332 to the cooldown overlay. Each invoker name must match an
 * existing target method, or the mixin cannot apply.
 */
@Mixin(class_332.class)
public interface DrawContextAccessor {

    // Invoker for the private drawText method
    @Invoker("drawText")
    int callDrawText(
            class_327 textRenderer,
            @Nullable String text,
            int x,
            int y,
            int color,
            boolean shadow
    );

    // Accessor for private method: fill(RenderLayer, int, int, int, int, int)
    @Invoker("fill")
    void callFill(
            class_1921 renderLayer,
            int x1,
            int y1,
            int x2,
            int y2,
            int color
    );

}
