package net.talralin.mokuslibs;

import static example.Example.DISGUISE;
import static example.Example.WAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import net.fabricmc.loader.impl.GameClassLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerClient;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerServer;
import net.talralin.mokuslibs.mixin.cooldown.DrawContextAccessor;
import net.talralin.mokuslibs.network.SkinEffectClientTracker;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the mod as the loader stand-in starts it, with the example's item and effect; alex is the local client's player. */
class MokuslibsTest {
    final MinecraftServer server = new MinecraftServer();
    final class_310 client = class_310.method_1551();
    final class_3222 alex = new class_3222(server, UUID.randomUUID()), steve = new class_3222(server, UUID.randomUUID());
    final class_742 alexSeen = new class_742(alex.method_5667(), new class_2960("minecraft", "alex"));
    final class_742 steveSeen = new class_742(steve.method_5667(), new class_2960("minecraft", "steve"));
    final class_1799 wand = new class_1799(WAND, 1);
    final class_1937 serverWorld = new class_1937(false);

    @BeforeEach
    void start() throws Exception {
        GameClassLoader.launch();
        // The client is shared across tests, so each one sets its own alexSeen as the local player
        // again.
        client.field_1724 = alexSeen;
    }

    /**
     * Server count first, then the client mirror, the order every assertArrayEquals below uses.
     */
    int[] counts() {
        return new int[] {CooldownManagerServer.getCooldown(alex, WAND), CooldownManagerClient.getCooldown(alexSeen, WAND)};
    }

    /**
     * A new class_332 per call, so the list holds only this stack's draws.
     */
    List<String> drawSlot(class_1799 stack) {
        class_332 context = new class_332(client);
        context.drawItemInSlot(new class_327(), stack, 8, 84);
        return context.drawn;
    }

    @Test
    void mixinsApply() {
        // class_332 implements DrawContextAccessor only once a mixin is applied to it, so this
        // passing shows the test classes were loaded through Mixin.
        assertInstanceOf(DrawContextAccessor.class, new class_332(client));
    }

    @Test
    void addCapsRefusesAndSyncs() {
        // 90 fits under the cap; 90 + 30 = 120 is cut to 100 and still accepted; at 100 the next
        // add is refused. Each accepted add shows at once in the client mirror.
        assertTrue(CooldownManagerServer.tryAddCooldown(alex, WAND, 90, 100));
        assertArrayEquals(new int[] {90, 90}, counts());
        assertTrue(CooldownManagerServer.tryAddCooldown(alex, WAND, 30, 100));
        assertArrayEquals(new int[] {100, 100}, counts());
        assertFalse(CooldownManagerServer.tryAddCooldown(alex, WAND, 30, 100));
    }

    @Test
    void canUseReadsTheSideItRunsOn() {
        CooldownManagerServer.tryAddCooldown(alex, WAND, 89, 100);
        assertTrue(WAND.canUse(wand, alex, serverWorld));
        // One more takes the server to 90, where use is refused.
        CooldownManagerServer.tryAddCooldown(alex, WAND, 1, 100);
        assertFalse(WAND.canUse(wand, alex, serverWorld));
        // A client world reads the client mirror, also at 90, and refuses.
        assertFalse(WAND.canUse(wand, alexSeen, new class_1937(true)));
        // A client-side player on the server world is let through even with the server at 90.
        assertTrue(WAND.canUse(wand, alexSeen, serverWorld));
        CooldownManagerClient.setCooldown(alexSeen, WAND, 0);
        // Once the mirror reads 0 the client side allows use, though the server still holds 90.
        assertTrue(WAND.canUse(wand, alexSeen, new class_1937(true)));
    }

    @Test
    void bothSidesCountDownButNotAPausedClient() {
        // From 2, one normal tick takes both to 1; a paused client then holds 1 while the server
        // reaches 0; the last tick brings the client to 0, and the server stays at 0.
        CooldownManagerServer.tryAddCooldown(alex, WAND, 2, 100);
        server.tick();
        client.tick();
        assertArrayEquals(new int[] {1, 1}, counts());
        client.paused = true;
        server.tick();
        client.tick();
        client.paused = false;
        assertArrayEquals(new int[] {0, 1}, counts());
        server.tick();
        client.tick();
        assertArrayEquals(new int[] {0, 0}, counts());
    }

    @Test
    void slotOverlayFollowsTheMirror() {
        CooldownManagerServer.tryAddCooldown(alex, WAND, 40, 100);
        // At 40 of 100 the slot gets a fill over its lower rows, inside the 16-pixel slot from 84
        // to 100, at depth 1 above the item. The fill is listed before the item.
        assertEquals(List.of("fill gui 8,93 to 24,100 color 80FFFFFF depth 1", "item 8,84 depth 0"), drawSlot(wand));
        // An empty stack, with a count of 0, draws nothing, not even the item.
        assertEquals(List.of(), drawSlot(new class_1799(WAND, 0)));
        // A plain item without the cooldown interface draws only the item.
        assertEquals(List.of("item 8,84 depth 0"), drawSlot(new class_1799(new class_1792(), 1)));
        // Zeroing only the client mirror removes the fill while the server still holds 40, so the
        // overlay reads the client's count.
        CooldownManagerClient.setCooldown(alexSeen, WAND, 0);
        assertEquals(List.of("item 8,84 depth 0"), drawSlot(wand));
    }

    @Test
    void applyAndRemoveReachTheTracker() {
        steve.addEffect(new class_1293(DISGUISE));
        alex.addEffect(new class_1293(DISGUISE));
        assertTrue(SkinEffectClientTracker.hasOverlay(steveSeen));
        assertEquals(new class_2960("example", "disguise"), SkinEffectClientTracker.getPlayerSkin(steveSeen));
        // For the local player the tracker marks the overlay but holds no skin.
        assertTrue(SkinEffectClientTracker.hasOverlay(alexSeen));
        assertNull(SkinEffectClientTracker.getPlayerSkin(alexSeen));
        steve.removeEffect(DISGUISE);
        assertFalse(SkinEffectClientTracker.hasOverlay(steveSeen));
    }

    @Test
    void overlaidPlayerIsDrawnInTwoLayers() {
        class_4597 plain = new class_4597(), overlaid = new class_4597(), other = new class_4597();
        new class_1007().render(steveSeen, 0, 1, new class_4587(), plain, 15);
        steve.addEffect(new class_1293(DISGUISE));
        new class_1007().render(steveSeen, 0, 1, new class_4587(), overlaid, 15);
        // Undisguised, steve is drawn once in seven parts.
        assertEquals(List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"), plain.drawn.stream().map(d -> d.split(" ")[0]).toList());
        // Disguised, the hat at index 1 keeps steve's own skin, while the body and right arm at 2
        // and 3 take the disguise, for 11 draws in all.
        assertEquals("hat -> entity_cutout(minecraft:steve)", overlaid.drawn.get(1));
        assertEquals("body -> entity_cutout(example:disguise)", overlaid.drawn.get(2));
        assertEquals("right_arm -> entity_cutout(example:disguise)", overlaid.drawn.get(3));
        assertEquals(11, overlaid.drawn.size());
        // Invisible to a non-spectator viewer and glowing, the disguise goes to the outline layer;
        // once the local viewer is a spectator, the invisible player is drawn translucent instead.
        steveSeen.invisible = steveSeen.glowing = true;
        class_4597 hidden = new class_4597(), spectated = new class_4597();
        new class_1007().render(steveSeen, 0, 1, new class_4587(), hidden, 15);
        assertEquals("body -> outline(example:disguise)", hidden.drawn.get(2));
        alexSeen.spectator = true;
        new class_1007().render(steveSeen, 0, 1, new class_4587(), spectated, 15);
        assertEquals("body -> entity_translucent(example:disguise)", spectated.drawn.get(2));
        // A non-player entity reaches the mixin hook as null and is drawn in the plain seven
        // parts.
        new class_922<class_1309, class_572<class_1309>>(new class_572<>()) {
            protected class_2960 getTexture(class_1309 entity) {
                return new class_2960("minecraft", "zombie");
            }
        }.render(new class_1309(UUID.randomUUID()), 0, 1, new class_4587(), other, 15);
        assertEquals(7, other.drawn.size());
    }

    @Test
    void armSkinComesFromTrackerThenEffectThenOwnSkin() {
        // The arm shows alex's own skin at first, then, with the effect, the client skin from
        // getSkinOverride; a skin set in the tracker takes over from both.
        assertEquals(List.of("right_arm -> entity_cutout(minecraft:alex)"), drawArm());
        alex.addEffect(new class_1293(DISGUISE));
        assertEquals(List.of("right_arm -> entity_cutout(example:disguise_client)"), drawArm());
        SkinEffectClientTracker.setPlayerSkin(alex.method_5667(), new class_2960("example", "tracked"));
        assertEquals(List.of("right_arm -> entity_cutout(example:tracked)"), drawArm());
    }

    List<String> drawArm() {
        class_4597 buffers = new class_4597();
        new class_1007().renderArm(new class_4587(), buffers, 15, alexSeen);
        return buffers.drawn;
    }
}
