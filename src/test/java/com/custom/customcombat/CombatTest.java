/*
 * Tests punch and kick end to end through the host. They cover the client swing and animation, the
 * damage, knockback and attacker on a target, reach, line of sight, the enable switches and the
 * settings file. With default settings a punch takes 2 health and gives motion 0.2 up and 0.5
 * along +z. A kick takes 4 and gives 0.4 and 0.8. Targets start at 20.
 */
package com.custom.customcombat;

import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.core.Config;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CombatTest {
    /**
     * Takes alternating String paths and values. With no arguments, every value falls back to its
     * default.
     */
    static void settings(Object... pathsAndValues) {
        Config config = Config.inMemory();
        for (int i = 0; i < pathsAndValues.length; i += 2) config.set((String) pathsAndValues[i], pathsAndValues[i + 1]);
        KeyConfig.CONFIG_SPEC.setConfig(config);
    }

    /**
     * Motion y is the upward knockback and z is the push, since every test's attacker looks along
     * +z.
     */
    static void assertHit(LivingEntity target, double health, double up, double push) {
        assertEquals(health, target.health, 1e-4);
        assertEquals(up, target.m_20184_().f_82480_, 1e-9);
        assertEquals(push, target.m_20184_().f_82481_, 1e-9);
    }

    @BeforeEach
    void reset() throws Exception {
        // load returns at once after its first call, so all tests share one mod instance, key list
        // and config registration.
        Host.load();
        settings();
        // Thirteen ticks outlast a punch (over on tick 11) or a kick (over on tick 13) left by the
        // previous test. The following loop drains any unconsumed key clicks.
        for (int i = 0; i < 13; i++) Host.tick();
        while (KeyRegistration.PUNCH_KEY.m_90859_() || KeyRegistration.KICK_KEY.m_90859_());
    }

    @Test
    void loadRegistersTheConfig() {
        assertSame(KeyConfig.CONFIG_SPEC, ModLoadingContext.get().configs.get(0).getSpec());
        // Forge names a COMMON config modid-common.toml by default.
        assertEquals("customcombat-common.toml", ModLoadingContext.get().configs.get(0).fileName);
    }

    @Test
    void keysAreRegisteredOnFAndVWithNamesInTheLangFile() throws Exception {
        assertEquals(2, Host.KEYS.size());
        assertEquals(70, KeyRegistration.PUNCH_KEY.key);
        assertEquals(86, KeyRegistration.KICK_KEY.key);
        String lang = new String(getClass().getResourceAsStream("/assets/customcombat/lang/en_us.json").readAllBytes());
        for (var key : Host.KEYS) {
            assertEquals("key.category.customcombat", key.category);
            // Each mapping's translation key and its category must appear as JSON keys in the
            // English lang file.
            assertTrue(lang.contains("\"" + key.m_90860_() + "\":") && lang.contains("\"" + key.category + "\":"));
        }
    }

    @Test
    void punchSwingsAnimatesAndHitsTheTarget() {
        LivingEntity target = Host.join(new Vec3(0, 0, 3));
        Host.press('F');
        // Only the punch swings the main hand; the kick test expects no swing at all.
        assertEquals(InteractionHand.MAIN_HAND, Minecraft.m_91087_().f_91074_.swingingArm);
        assertTrue(PunchAnimationHandler.isPunching());
        assertHit(target, 18, 0.2, 0.5);
        assertTrue(target.f_19864_);
        // The recorded attacker is the server-side player, which shows the damage was dealt on the
        // server.
        assertSame(Host.serverPlayer, target.lastDamageSource.attacker());
    }

    @Test
    void kickAnimatesAndHitsTheTargetWithoutASwing() {
        LivingEntity target = Host.join(new Vec3(0, 0, 3));
        Host.press('V');
        assertNull(Minecraft.m_91087_().f_91074_.swingingArm);
        assertTrue(KickAnimationHandler.isKicking());
        assertHit(target, 16, 0.4, 0.8);
    }

    @Test
    void onlyTheNearestLivingEntityOnTheLineWithinRangeIsHit() {
        LivingEntity far = Host.join(new Vec3(0, 0, 3));
        LivingEntity near = new LivingEntity(Host.serverPlayer.m_9236_(), new Vec3(0, 0, 1.5), new Vec3(0, 0, -1), 20);
        LivingEntity aside = new LivingEntity(Host.serverPlayer.m_9236_(), new Vec3(2, 0, 2), new Vec3(0, 0, -1), 20);
        Host.press('F');
        assertEquals(18, near.health);
        assertEquals(20, far.health);
        assertEquals(20, aside.health);
        // Each join builds a new level, so near, far and aside are no longer in the player's level
        // when the kick runs.
        LivingEntity outOfReach = Host.join(new Vec3(0, 0, 4.5));
        Host.press('V');
        assertEquals(20, outOfReach.health);
        LivingEntity behindAWall = Host.join(new Vec3(0, 0, 3));
        // The box spans z 1 to 2, between the player at z 0 and the target at z 3.
        Host.serverPlayer.m_9236_().blocks.add(new AABB(-1, 0, 1, 1, 2, 2));
        Host.press('F');
        Host.press('V');
        assertEquals(20, behindAWall.health);
    }

    @Test
    void disabledAttacksDoNothing() {
        LivingEntity target = Host.join(new Vec3(0, 0, 3));
        settings("features.enablePunch", false, "features.enableKick", false);
        Host.press('F');
        Host.press('V');
        // Packets sent straight to the server are ignored as well, so the server side also checks
        // the switches.
        CustomCombat.CHANNEL.sendToServer(new PunchPacket());
        CustomCombat.CHANNEL.sendToServer(new KickPacket());
        assertNull(Minecraft.m_91087_().f_91074_.swingingArm);
        assertFalse(PunchAnimationHandler.isPunching() || KickAnimationHandler.isKicking());
        assertEquals(20, target.health);
    }

    @Test
    void aPressWithNoPlayerDoesNothing() {
        Minecraft.m_91087_().f_91074_ = null;
        Host.press('F');
        assertFalse(PunchAnimationHandler.isPunching());
    }

    @Test
    void settingsFileChangesTheAttacks() throws Exception {
        // With no config set, the getters still give their defaults: 2.0 damage and kick enabled.
        KeyConfig.CONFIG_SPEC.setConfig(null);
        assertEquals(2.0f, KeyConfig.getPunchDamage());
        assertTrue(KeyConfig.isKickEnabled());
        Path file = Path.of("config", "customcombat-common.toml");
        Files.createDirectories(file.getParent());
        // punchRange 50 lies outside its allowed range, so it falls back to 4.0, as checked below.
        Files.writeString(file, "[features]\nenableKick = false\n[balance]\npunchDamage = 5.5\npunchRange = 50.0\n");
        try {
            Host.loadConfigs();
        } finally {
            // Cleanup runs even if loading throws. Deleting the folder throws if it holds other
            // files.
            Files.delete(file);
            Files.delete(file.getParent());
        }
        assertEquals(4.0, KeyConfig.getPunchRange());
        LivingEntity target = Host.join(new Vec3(0, 0, 3));
        Host.press('F');
        Host.press('V');
        // Only the punch lands: 20 - 5.5 = 14.5 with punch knockback, since the kick is off.
        assertHit(target, 14.5, 0.2, 0.5);
    }
}
