/*
 * Holds the packet ids shared with the client and builds the overlay and skin packets for all
 * online players. Both send methods write the target's UUID first, then one value, matching the
 * read order in ClientNetworkHandler. The overlay update goes to every player, the target
 * included; the skin update goes to everyone else. register does nothing, so these methods can be
 * called without it.
 */
package net.talralin.mokuslibs.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ServerNetworkHandler {
    /**
     * Nothing in this class sends this id; it must keep the same string as
     * ClientNetworkHandler.COOLDOWN_SYNC_PACKET.
     */
    public static final class_2960 COOLDOWN_SYNC_PACKET = new class_2960("mokuslibs", "cooldown_sync");
    public static final class_2960 OVERLAY_PACKET_ID = new class_2960("mokuslibs", "overlay_sync");
    public static final class_2960 MOKUSLIBS_SKIN_PACKET_ID = new class_2960("mokuslibs", "mokuslibs_skin_sync");

    public static void register() {
        // nothing to register on the server side
    }

    public static void sendOverlayUpdate(class_3222 targetPlayer, boolean hasOverlay) {
        class_2540 buf = new class_2540(PacketByteBufs.create());
        buf.method_10797(targetPlayer.method_5667());
        buf.writeBoolean(hasOverlay);

        // One buffer is built and passed to each send; the target also receives its own overlay
        // state.
        for (class_3222 player : targetPlayer.method_5682().method_3760().method_14571()) {
            ServerPlayNetworking.send(player, OVERLAY_PACKET_ID, buf);
        }
    }

    /**
     * A null skinTexture is passed straight to method_10812, so the client-side null branch in
     * setPlayerSkin depends on how that call handles it.
     */
    public static void sendSkinUpdate(class_3222 targetPlayer, class_2960 skinTexture) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10797(targetPlayer.method_5667());
        buf.method_10812(skinTexture);

        // every player except the one whose skin changed
        for (class_3222 player : targetPlayer.method_5682().method_3760().method_14571()) {
            // Players are matched by the UUID from method_5667, not by object identity.
            if (!player.method_5667().equals(targetPlayer.method_5667())) {
                ServerPlayNetworking.send(player, MOKUSLIBS_SKIN_PACKET_ID, buf);
            }
        }
    }
}
