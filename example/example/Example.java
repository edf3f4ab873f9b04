/*
 * Defines a wand with fixed cooldown numbers and a disguise effect that names one skin for the
 * server and another for the client, and registers both when the class initialises. main then runs
 * a scripted session and prints what the library makes of them. It launches the mods first, gives
 * the client's local player alex's UUID, uses the wand and ticks server and client together,
 * printing both sides' counts and the slot drawing after each step. The second half applies and
 * removes the disguise, printing for each step what the tracker holds and what the player renderer
 * drew.
 */
package example;

import java.util.UUID;

import net.fabricmc.loader.impl.GameClassLoader;
import net.minecraft.class_1007;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.talralin.mokuslibs.item.CCooldown;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerClient;
import net.talralin.mokuslibs.item.Cooldown.CooldownManagerServer;
import net.talralin.mokuslibs.network.SkinEffectClientTracker;
import net.talralin.mokuslibs.skineffect.SkinEffect;

/**
 * A caller mod's item and status effect, and the host's part: starts the mods through the loader
 * stand-in, then drives a stand-in server with two players, alex (played by the local client) and steve.
 */
public class Example {

    /**
     * Every stack gets the same numbers: a cap of 100, 40 added a use and a threshold of 10. main
     * and the test pass getAddCooldown and getMaxCooldown to the manager by hand. The test shows
     * this wand still usable at 89 and refused at 90, ten short of the cap.
     */
    public static class Wand extends class_1792 implements CCooldown {
        public int getMaxCooldown(class_1799 itemStack) { return 100; }
        public int getAddCooldown(class_1799 itemStack) { return 40; }
        public int getCooldownThreshold(class_1799 itemStack) { return 10; }
    }

    /**
     * getSkinOverride takes the client's view of a player and getServerSkin takes the server
     * player, and the two name different textures, so the printed output shows which of them a
     * drawn skin came from.
     */
    public static class Disguise extends class_1291 implements SkinEffect {
        public class_2960 getSkinOverride(class_742 player) { return new class_2960("example", "disguise_client"); }
        public class_2960 getServerSkin(class_3222 player) { return new class_2960("example", "disguise"); }
    }

    /**
     * Registered as the class initialises, so any code that reads WAND or DISGUISE, the test
     * included, finds both already registered.
     */
    public static final Wand WAND = class_7923.field_41178.register(new class_2960("example", "wand"), new Wand());
    public static final Disguise DISGUISE = class_7923.STATUS_EFFECT.register(new class_2960("example", "disguise"), new Disguise());

    private static final MinecraftServer server = new MinecraftServer();
    /**
     * class_310.method_1551 gives the client that other code reaches through the same call,
     * ClientPlayNetworking.receive among it, so setting field_1724 here sets the local player for
     * all of them.
     */
    private static final class_310 client = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        // Runs the mods' entrypoints only once per JVM; a later call, as from the test, returns at
        // once.
        GameClassLoader.launch();
        class_3222 alex = new class_3222(server, UUID.randomUUID());
        class_3222 steve = new class_3222(server, UUID.randomUUID());
        // The local player carries alex's UUID and a skin of its own; steveSeen is the client's
        // view of steve and is never made the local player.
        client.field_1724 = new class_742(alex.method_5667(), new class_2960("minecraft", "skins/alex"));
        class_742 steveSeen = new class_742(steve.method_5667(), new class_2960("minecraft", "skins/steve"));

        System.out.println("== cooldowns of alex's wand (max 100, +40 a use, threshold 10)");
        class_1799 wand = new class_1799(WAND, 1);
        class_1937 serverWorld = new class_1937(false);
        // With 40 a use and a cap of 100, the counts go 40, 80 and 100 (80 + 40 is cut to the
        // cap), and the fourth use meets the full 100 and is refused, so nothing is added.
        for (int use = 1; use <= 4; use++) {
            // What the game does when alex uses the wand.
            boolean used = WAND.canUse(wand, alex, serverWorld) && CooldownManagerServer.tryAddCooldown(alex, WAND, WAND.getAddCooldown(wand), WAND.getMaxCooldown(wand));
            cooldowns("use " + use + (used ? "" : " refused"), alex, wand);
        }
        // Both sides count down one a tick, so these 20 ticks take 100 to 80 on each.
        ticks(20);
        cooldowns("20 ticks", alex, wand);
        // A paused client skips its countdown while the server goes on, so this tick leaves server
        // 79 and client 80; paused is set back at once so later ticks count on both sides.
        client.paused = true;
        server.tick();
        client.tick();
        client.paused = false;
        cooldowns("1 tick, client paused", alex, wand);
        // After these 50 the server shows 29 and the client 30; the next 50 take the server to 0,
        // where it holds, and the client to 0 thirty ticks in.
        ticks(50);
        cooldowns("50 ticks", alex, wand);
        ticks(50);
        cooldowns("50 ticks", alex, wand);

        System.out.println("== skin effect");
        class_1007 renderer = new class_1007();
        // steve is disguised first, then alex, so the printout shows one disguised remote player,
        // then both, then neither.
        steve.addEffect(new class_1293(DISGUISE));
        render("disguise applied to steve", renderer, steveSeen);
        alex.addEffect(new class_1293(DISGUISE));
        render("disguise applied to alex", renderer, steveSeen);
        steve.removeEffect(DISGUISE);
        alex.removeEffect(DISGUISE);
        render("disguise removed from both", renderer, steveSeen);
    }

    /**
     * Server before client on every tick, the same order the test keeps.
     */
    private static void ticks(int count) {
        for (int tick = 0; tick < count; tick++) {
            server.tick();
            client.tick();
        }
    }

    /**
     * Prints the server's count for the given server player next to the client's count for the
     * local player, whoever is passed. Each call draws on a new class_332, so the list holds only
     * this slot's draws.
     */
    private static void cooldowns(String step, class_3222 player, class_1799 stack) {
        class_332 context = new class_332(client);
        context.drawItemInSlot(new class_327(), stack, 8, 84);
        System.out.println(step + ": server " + CooldownManagerServer.getCooldown(player, stack.method_7909())
                + ", client " + CooldownManagerClient.getCooldown(client.field_1724, stack.method_7909()) + ", slot at 8,84 " + context.drawn);
    }

    /**
     * Draws the local player, then the given view of steve, each into new buffers so the printed
     * draws belong to that player alone. They are labelled by identity with the steve argument,
     * and the first-person arm is drawn for the local player only.
     */
    private static void render(String step, class_1007 renderer, class_742 steve) {
        System.out.println(step);
        for (class_742 player : new class_742[] {client.field_1724, steve}) {
            class_4597 buffers = new class_4597();
            // 0, 1 and 15 are the yaw, tick delta and light that the mixin's render redirect
            // receives with the entity.
            renderer.render(player, 0, 1, new class_4587(), buffers, 15);
            System.out.println("  " + (player == steve ? "steve" : "alex") + ": tracker overlay " + SkinEffectClientTracker.hasOverlay(player)
                    + ", skin " + SkinEffectClientTracker.getPlayerSkin(player) + "; drawn " + buffers.drawn);
        }
        class_4597 arm = new class_4597();
        renderer.renderArm(new class_4587(), arm, 15, client.field_1724);
        System.out.println("  alex's first-person arm: " + arm.drawn);
    }
}
