// Stand-in for the game's PlayerEntityModel: the biped model players are drawn with.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
}
