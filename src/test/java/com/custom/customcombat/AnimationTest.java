/*
 * Tests the punch and kick poses through the host's ticks and frames, comparing model part angles,
 * which are stored in radians.
 */
package com.custom.customcombat;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AnimationTest {
    @BeforeEach
    void reset() throws Exception {
        new CombatTest().reset();
        Host.join(new Vec3(0, 0, 3));
    }

    /**
     * The single frame after the ticks poses the model from the state the last tick left.
     */
    static void ticks(int count) {
        for (int i = 0; i < count; i++) Host.tick();
        Host.frame();
    }

    static void assertDegrees(double expected, ModelPart part) {
        assertEquals(expected, Math.toDegrees(part.f_104203_), 1e-3);
    }

    @Test
    void animationsRunTheirLengthAndAreNotRestarted() {
        Host.press('F');
        Host.press('V');
        ticks(5);
        Host.press('F');
        assertEquals(0.5f, PunchAnimationHandler.getAnimationProgress());
        ticks(5);
        assertEquals(1.0f, PunchAnimationHandler.getAnimationProgress());
        ticks(1);
        assertFalse(PunchAnimationHandler.isPunching());
        assertTrue(KickAnimationHandler.isKicking());
        ticks(1);
        assertEquals(1.0f, KickAnimationHandler.getAnimationProgress());
        ticks(1);
        assertFalse(KickAnimationHandler.isKicking());
    }

    @Test
    void punchPosesTheArms() {
        Host.press('F');
        ticks(2);
        assertDegrees(-70, Host.MODEL.f_102811_);
        assertDegrees(10, Host.MODEL.f_102812_);
        ticks(4);
        // Six ticks put the punch at 0.6, which is 0.3 into a 0.7-long phase that moves f_102811_
        // from -90 to 30 degrees.
        assertDegrees(-90 + 120 * 0.3 / 0.7, Host.MODEL.f_102811_);
        // Posing the server player instead of the local one gives the base pose, even though the
        // punch is still running.
        Host.MODEL.setupAnim(Host.serverPlayer, 0, 0, 0, 0, 0);
        assertDegrees(0, Host.MODEL.f_102811_);
    }

    @Test
    void kickPosesTheLegsAndArms() {
        Host.press('V');
        ticks(3);
        assertDegrees(-86.25, Host.MODEL.f_102813_);
        assertDegrees(15, Host.MODEL.f_102814_);
        Host.press('F');
        ticks(6);
        // Nine ticks put the kick at 0.75, which is 0.35 into a 0.6-long phase. The kick pose wins
        // over the punch pressed mid-kick.
        assertDegrees(-120 + 150 * 0.35 / 0.6, Host.MODEL.f_102813_);
        assertDegrees(-30, Host.MODEL.f_102811_);
        assertDegrees(-30, Host.MODEL.f_102812_);
    }

    @Test
    void noAnimationKeepsTheBasePose() {
        // limbSwing 0 and amount 1 give the stub's base values of -cos(0) = -1 and -1.4 radians.
        Host.MODEL.setupAnim(Minecraft.m_91087_().f_91074_, 0, 1, 0, 0, 0);
        assertEquals(-1, Host.MODEL.f_102811_.f_104203_, 1e-6);
        assertEquals(-1.4, Host.MODEL.f_102814_.f_104203_, 1e-6);
    }
}
