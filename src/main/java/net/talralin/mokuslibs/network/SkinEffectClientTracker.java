/*
 * Keeps client-side overlay flags and skin overrides per player UUID in static collections filled
 * by ClientNetworkHandler and queried by rendering code. Entries are never cleared except by an
 * explicit false or null update.
 */
package net.talralin.mokuslibs.network;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.jetbrains.annotations.Nullable;

public class SkinEffectClientTracker {
    /**
     * A UUID is present only while its last overlay update was true.
     */
    private static final Set<UUID> overlayPlayers = new HashSet<>();
    private static final Map<UUID, class_2960> playerSkins = new HashMap<>();

    public static void setOverlay(UUID playerUuid, boolean active) {
        if (active) {
            overlayPlayers.add(playerUuid);
        } else {
            overlayPlayers.remove(playerUuid);
        }
    }

    public static boolean hasOverlay(@Nullable class_742 player) {
        // Null players read as having no overlay.
        if (player == null) return false;
        return overlayPlayers.contains(player.method_5667());
    }

    public static void setPlayerSkin(UUID playerUuid, class_2960 skin) {
        // A null skin removes the entry, so getPlayerSkin then returns null, as it does for
        // players never updated.
        if (skin != null) {
            playerSkins.put(playerUuid, skin);
        } else {
            playerSkins.remove(playerUuid);
        }
    }

    public static class_2960 getPlayerSkin(@Nullable class_742 player) {
        if (player == null) return null;
        return playerSkins.get(player.method_5667());
    }
}
