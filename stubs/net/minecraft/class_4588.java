// Stand-in for the game's VertexConsumer: takes the model parts drawn into it.
package net.minecraft;

public interface class_4588 {
    void draw(String part);
}
