// Stand-in for the game's MathHelper: clamping and flooring.
package net.minecraft;

public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }
}
