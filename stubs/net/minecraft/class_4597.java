// Stand-in for the game's VertexConsumerProvider: a buffer for each layer, noting in order which part is drawn into which layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public final List<String> drawn = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        return part -> drawn.add(part + " -> " + layer);
    }
}
