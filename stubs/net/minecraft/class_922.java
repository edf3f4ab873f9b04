// Stand-in for the game's LivingEntityRenderer: draws a living entity's model through the buffer of its layer.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> {
    protected final M model;

    protected class_922(M model) {
        this.model = model;
    }

    public M method_4038() {
        return model;
    }

    protected abstract class_2960 getTexture(T entity);

    protected class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline) {
        class_2960 texture = getTexture(entity);
        return translucent ? class_1921.method_23580(texture) : showBody ? model.method_23500(texture) : showOutline ? class_1921.method_23287(texture) : null;
    }

    /**
     * Only draws the model; the game also pushes the matrices, turns by yaw, animates and draws
     * feature layers.
     */
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        boolean showBody = !entity.method_5767();
        boolean translucent = !showBody && !entity.method_5756(class_310.method_1551().field_1724);
        class_1921 layer = method_24302(entity, showBody, translucent, class_310.method_1551().method_27022(entity));
        if (layer != null) {
            model.method_2828(matrices, vertexConsumers.getBuffer(layer), light, 0, 1, 1, 1, translucent ? 0.15f : 1);
        }
    }
}
