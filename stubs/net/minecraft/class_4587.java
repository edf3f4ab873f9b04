// Stand-in for the game's MatrixStack: only its depth, which a push raises and a pop lowers.
package net.minecraft;

public class class_4587 {
    public int depth;

    public void method_22903() {
        depth++;
    }

    public void method_22909() {
        depth--;
    }
}
