// Stand-in for the game's BipedEntityModel: head and hat, body, arms and legs.
package net.minecraft;

import java.util.List;

import com.google.common.collect.Iterables;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398 = new class_630("head");
    public final class_630 field_3394 = new class_630("hat");
    public final class_630 field_3391 = new class_630("body");
    public final class_630 rightArm = new class_630("right_arm");
    public final class_630 leftArm = new class_630("left_arm");
    public final class_630 rightLeg = new class_630("right_leg");
    public final class_630 leftLeg = new class_630("left_leg");

    /**
     * Head parts here hold the hat; the game keeps only the head and lists the hat last among body
     * parts.
     */
    protected Iterable<class_630> getHeadParts() {
        return List.of(field_3398, field_3394);
    }

    protected Iterable<class_630> getBodyParts() {
        return List.of(field_3391, rightArm, leftArm, rightLeg, leftLeg);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (class_630 part : Iterables.concat(getHeadParts(), getBodyParts())) {
            part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
    }
}
