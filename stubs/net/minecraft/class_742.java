// Stand-in for the game's AbstractClientPlayerEntity: a player as the local client sees it, with its own skin.
package net.minecraft;

import java.util.UUID;

public class class_742 extends class_1657 {
    private final class_2960 skin;

    public class_742(UUID uuid, class_2960 skin) {
        super(uuid);
        this.skin = skin;
    }

    public class_2960 method_3117() {
        return skin;
    }
}
