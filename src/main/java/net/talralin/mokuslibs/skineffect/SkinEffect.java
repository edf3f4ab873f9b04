/*
 * Two skin lookups: one from a class_742 for client rendering, one from a class_3222 for server
 * persistence.
 */
package net.talralin.mokuslibs.skineffect;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_742;

public interface SkinEffect {
    // client rendering
    class_2960 getSkinOverride(class_742 player);

    // server skin persistence
    class_2960 getServerSkin(class_3222 player);
}
