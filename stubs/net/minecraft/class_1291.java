// Stand-in for the game's StatusEffect: what the host calls when the effect is applied to or removed from an entity.
package net.minecraft;

public class class_1291 {
    public void onApplied(class_1309 entity, class_5131 attributes, int amplifier) {
    }

    public void onRemoved(class_1309 entity, class_5131 attributes, int amplifier) {
    }
}
