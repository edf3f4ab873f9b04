// Stand-in for the game's ModelPart: a named part that draws itself into a buffer.
package net.minecraft;

public class class_630 {
    private final String name;

    public class_630(String name) {
        this.name = name;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        vertices.draw(name);
    }
}
