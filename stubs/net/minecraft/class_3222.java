// Stand-in for the game's ServerPlayerEntity: effect changes reach the effect and, as the game's effect sync does, the player's own client.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, UUID uuid) {
        super(uuid);
        this.server = server;
        server.method_3760().method_14571().add(this);
    }

    public MinecraftServer method_5682() {
        return server;
    }

    /** The local client's entity when that client plays this player, else null. */
    public class_742 localClientEntity() {
        class_742 local = class_310.method_1551().field_1724;
        return local != null && local.method_5667().equals(method_5667()) ? local : null;
    }

    @Override
    public void addEffect(class_1293 effect) {
        super.addEffect(effect);
        effect.method_5579().onApplied(this, new class_5131(), 0);
        class_742 own = localClientEntity();
        if (own != null) own.addEffect(effect);
    }

    @Override
    public void removeEffect(class_1291 effect) {
        super.removeEffect(effect);
        effect.onRemoved(this, new class_5131(), 0);
        class_742 own = localClientEntity();
        if (own != null) own.removeEffect(effect);
    }
}
