// Stand-in for the game's StatusEffectInstance: an active effect.
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;

    public class_1293(class_1291 effect) {
        this.effect = effect;
    }

    public class_1291 method_5579() {
        return effect;
    }
}
