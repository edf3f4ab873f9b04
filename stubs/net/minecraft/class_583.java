// Stand-in for the game's EntityModel: renders into a buffer and gives the layer for a texture.
package net.minecraft;

public abstract class class_583<T extends class_1309> {
    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha);

    public class_1921 method_23500(class_2960 texture) {
        return new class_1921("entity_cutout", texture);
    }
}
