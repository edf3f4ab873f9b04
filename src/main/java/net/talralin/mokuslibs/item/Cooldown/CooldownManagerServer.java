/*
 * Authoritative per-player item cooldowns on the server. tryAddCooldown raises a cooldown up to a
 * cap and sends the new value to that player's client. tick, run every server tick, counts all
 * entries down without sending anything, so the client runs its own countdown between syncs.
 */
package net.talralin.mokuslibs.item.Cooldown;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.talralin.mokuslibs.network.ServerNetworkHandler;

public class CooldownManagerServer {

    // PlayerID -> Item -> Cooldown
    private static final Map<UUID, Map<class_1792, Integer>> playerCooldowns = new HashMap<>();

    public static int getCooldown(class_3222 player, class_1792 item) {
        return playerCooldowns
                .getOrDefault(player.method_5667(), new HashMap<>())
                .getOrDefault(item, 0);
    }

    /**
     * Refuses only once the cooldown has reached the cap; otherwise it adds and clamps. For
     * example, current 10, change 25 and max 30 stores 30 and returns true, and the next call
     * returns false.
     */
    public static boolean tryAddCooldown(class_3222 player, class_1792 item, int cooldownChange, int maxCooldown) {
        playerCooldowns.putIfAbsent(player.method_5667(), new HashMap<>());
        Map<class_1792, Integer> itemCooldowns = playerCooldowns.get(player.method_5667());

        int current = itemCooldowns.getOrDefault(item, 0);
        if (current >= maxCooldown) return false;

        itemCooldowns.put(item, Math.min(current + cooldownChange, maxCooldown));
        syncToClient(player, item);
        return true;
    }

    public static void tick() {
        for (Map<class_1792, Integer> itemCooldowns : playerCooldowns.values()) {
            itemCooldowns.replaceAll((item, cd) -> Math.max(cd - 1, 0));
        }
    }

    private static void syncToClient(class_3222 player, class_1792 item) {
        int cooldown = getCooldown(player, item);
        class_2540 buf = new class_2540(Unpooled.buffer());
        // Packet layout: the identifier method_10221 gives for the item, then the cooldown as an
        // int.
        buf.method_10812(class_7923.field_41178.method_10221(item));
        buf.writeInt(cooldown);
        ServerPlayNetworking.send(player, ServerNetworkHandler.COOLDOWN_SYNC_PACKET, buf);
    }
}
