/*
 * Server-side entry point: registers the server network handlers once at startup, then hooks the
 * end of every server tick so all server-held item cooldowns count down by one per tick.
 */
package net.talralin.mokuslibs;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerServer;
import net.talralin.mokuslibs.network.ServerNetworkHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TalralinLibs implements ModInitializer {

	public static final String MOD_ID = "mokuslibs";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ServerNetworkHandler.register();
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			CooldownManagerServer.tick();
		});
	}
}
