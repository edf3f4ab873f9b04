// Stand-in for the game's MinecraftClient: the one local client, its player, its pause state and its tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_742 field_1724;
    public boolean paused;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_1493() {
        return paused;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public boolean method_27022(class_1309 entity) {
        return entity.glowing;
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
