/*
 * Interface for items whose use is limited by a per-player cooldown kept in shared tables rather
 * than on the stack. canUse reads the server table for a class_3222 user when field_9236 is false,
 * and the client table when field_9236 is true.
 */
package net.talralin.mokuslibs.item;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerClient;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerServer;

public interface CCooldown {

    /**
     * Returns the maximum cooldown for the item.
     * The actual cooldown is stored per player.
     */
    public int getMaxCooldown(class_1799 itemStack);
    public int getAddCooldown(class_1799 itemStack);
    public int getCooldownThreshold(class_1799 itemStack);

    default boolean canUse(class_1799 itemStack, class_1657 user, class_1937 world) {
        int maxCooldown = getMaxCooldown(itemStack);
        class_1792 item = itemStack.method_7909();

        if (!world.field_9236 && user instanceof class_3222 serverPlayer) {
            int currentCooldown = CooldownManagerServer.getCooldown(serverPlayer, item);
            // Use is allowed only while cooldown plus threshold stays below the maximum: with max
            // 100 and threshold 20, a cooldown of 79 passes (99) and 80 fails (100).
            return currentCooldown + getCooldownThreshold(itemStack) < maxCooldown;
        }
        if (world.field_9236) {
            int currentCooldown = CooldownManagerClient.getCooldown(user, item);
            return currentCooldown + getCooldownThreshold(itemStack) < maxCooldown;
        }
        // Reached only when field_9236 is false and the user is not a class_3222, so such users
        // are not limited.
        return true;
    }

}
