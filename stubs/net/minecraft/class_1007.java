// Stand-in for the game's PlayerEntityRenderer: draws players with their skin, and the local player's first-person arm.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007() {
        super(new class_591<>());
    }

    @Override
    protected class_2960 getTexture(class_742 player) {
        return player.method_3117();
    }

    public void renderArm(class_4587 matrices, class_4597 vertexConsumers, int light, class_742 player) {
        model.rightArm.method_22699(matrices, vertexConsumers.getBuffer(model.method_23500(player.method_3117())), light, 0, 1, 1, 1, 1);
    }
}
