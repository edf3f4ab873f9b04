// Stand-in for the game's Registries: the item and status effect registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1291> STATUS_EFFECT = new class_2378<>();
}
