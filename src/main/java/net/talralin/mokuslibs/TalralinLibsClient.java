/*
 * Client entry point that registers the client network handlers and, at the end of each client
 * tick, counts down the client-side cooldown copy, skipping any tick where method_1493 returns
 * true.
 */
package net.talralin.mokuslibs;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerClient;
import net.talralin.mokuslibs.network.ClientNetworkHandler;

public class TalralinLibsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        ClientNetworkHandler.register();

        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            if (!minecraftClient.method_1493()) {
                CooldownManagerClient.tick();
            }
        });
    }

}
