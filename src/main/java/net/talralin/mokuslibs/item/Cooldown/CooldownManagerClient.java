/*
 * Client-side copy of per-player item cooldowns, keyed by the player's UUID and then by item;
 * setCooldown writes entries and tick counts them down.
 */
package net.talralin.mokuslibs.item.Cooldown;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1792;

public class CooldownManagerClient {

    //PlayerID, Item, Cooldown
    private static final Map<UUID, Map<class_1792, Integer>> playerCooldowns = new HashMap<>();

    public static void setCooldown(class_1657 player, class_1792 item, int cooldown) {
        playerCooldowns.putIfAbsent(player.method_5667(), new HashMap<>());
        playerCooldowns.get(player.method_5667()).put(item, cooldown);
    }

    /**
     * Returns 0 for an unknown player or item, and the lookup adds no entry.
     */
    public static int getCooldown(class_1657 player, class_1792 item) {
        return playerCooldowns
                .getOrDefault(player.method_5667(), new HashMap<>())
                .getOrDefault(item, 0);
    }

    public static void tick() {
        for (Map<class_1792, Integer> itemCooldowns : playerCooldowns.values()) {
            // Each call lowers every entry by one, stopping at 0; entries that reach 0 stay in the
            // map.
            itemCooldowns.replaceAll((item, cd) -> Math.max(cd - 1, 0));
        }
    }
}
