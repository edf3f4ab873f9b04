// Stand-in for the game's LivingEntity: a UUID, invisibility, glowing and the active status effects.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1309 {
    private final UUID uuid;
    public boolean invisible, glowing;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public class_1309(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_5767() {
        return invisible;
    }

    /**
     * Unlike the game, this ignores teams, which can let teammates see an invisible member.
     */
    public boolean method_5756(class_1657 viewer) {
        return invisible && !viewer.spectator;
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public void addEffect(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
    }

    public void removeEffect(class_1291 effect) {
        effects.remove(effect);
    }
}
