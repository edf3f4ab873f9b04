// Stand-in for the game's DrawContext: notes what it fills and draws, where, and at which matrix depth.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final class_310 field_44656;
    private class_4587 field_44657 = new class_4587();
    public final List<String> drawn = new ArrayList<>();

    public class_332(class_310 client) {
        this.field_44656 = client;
    }

    public void drawItemInSlot(class_327 textRenderer, class_1799 stack, int x, int y) {
        if (!stack.method_7960()) drawn.add("item " + x + "," + y + " depth " + field_44657.depth);
    }

    public void fill(class_1921 layer, int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %s %d,%d to %d,%d color %08X depth %d", layer, x1, y1, x2, y2, color, field_44657.depth));
    }

    public int drawText(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + text + " " + x + "," + y);
        // Gives back the start x, where the game gives the x the text ends at.
        return x;
    }
}
