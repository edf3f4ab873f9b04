// Stand-in for Fabric API's ServerPlayNetworking: a packet to the player the local client plays reaches that client's receiver; packets to other players leave this process.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        if (player.localClientEntity() != null) {
            ClientPlayNetworking.receive(channel, new class_2540(buf.copy()));
        }
    }
}
