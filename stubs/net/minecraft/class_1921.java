// Stand-in for the game's RenderLayer: a named layer over a texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_51785() {
        return new class_1921("gui", null);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    public static class_1921 method_23287(class_2960 texture) {
        return new class_1921("outline", texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "(" + texture + ")";
    }
}
