/*
 * Registers client receivers for three packets: each reads its fields off the buffer in the
 * callback, then hands them to a task run through execute. Cooldown packets feed
 * CooldownManagerClient; overlay and skin packets, sent by ServerNetworkHandler, update
 * SkinEffectClientTracker by player UUID.
 */
package net.talralin.mokuslibs.network;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerClient;

public class ClientNetworkHandler {
    /**
     * Must keep the same namespace and path as ServerNetworkHandler.COOLDOWN_SYNC_PACKET, or
     * packets sent under that id find no receiver here.
     */
    public static final class_2960 COOLDOWN_SYNC_PACKET = new class_2960("mokuslibs", "cooldown_sync");

    public static void register() {
        // cooldown system
        ClientPlayNetworking.registerGlobalReceiver(COOLDOWN_SYNC_PACKET, (client, handler, buf, responseSender) -> {
            // The buffer is read before execute, so the deferred task only captures the decoded
            // values.
            class_2960 itemId = buf.method_10810();
            int cooldown = buf.readInt();

            class_310.method_1551().execute(() -> {
                // With no client.field_1724 set, the packet is dropped rather than queued.
                if (client.field_1724 != null) {
                    class_1792 item = class_7923.field_41178.method_10223(itemId);
                    CooldownManagerClient.setCooldown(client.field_1724, item, cooldown);
                }
            });
        });

        // skin overlay system
        ClientPlayNetworking.registerGlobalReceiver(ServerNetworkHandler.OVERLAY_PACKET_ID, (client, handler, buf, responseSender) -> {
            // Reads follow the order sendOverlayUpdate writes: UUID first, then the boolean.
            UUID playerUuid = buf.method_10790();
            boolean hasOverlay = buf.readBoolean();
            client.execute(() -> SkinEffectClientTracker.setOverlay(playerUuid, hasOverlay));
        });

        // skin override system
        ClientPlayNetworking.registerGlobalReceiver(ServerNetworkHandler.MOKUSLIBS_SKIN_PACKET_ID, (client, handler, buf, responseSender) -> {
            UUID playerUuid = buf.method_10790();
            // Read with method_10810 to match the method_10812 write in sendSkinUpdate.
            class_2960 newSkin = buf.method_10810();

            client.execute(() -> {
                SkinEffectClientTracker.setPlayerSkin(playerUuid, newSkin);
            });
        });
    }
}
