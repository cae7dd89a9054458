/*
 * Tracks a client-side punch animation as a tick counter: startPunchAnimation begins it, the END
 * phase of each client tick advances it, and getAnimationProgress reports animationTick / 10 while
 * it runs. A start request during a running punch is ignored rather than restarting it.
 */
package com.custom.customcombat;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "customcombat", value = Dist.CLIENT)
public class PunchAnimationHandler {
    private static int animationTick = 0;
    private static final int ANIMATION_DURATION = 10; // 10 ticks = 0.5 seconds
    private static boolean isPunching = false;
    
    public static void startPunchAnimation() {
        if (!isPunching) {
            isPunching = true;
            animationTick = 0;
        }
    }
    
    public static float getAnimationProgress() {
        if (!isPunching) return 0.0f;
        return (float) animationTick / ANIMATION_DURATION;
    }
    
    public static boolean isPunching() {
        return isPunching;
    }
    
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) onClientTick();
    }
    
    public static void onClientTick() {
        if (isPunching) {
            animationTick++;
            // Uses > rather than >=, so progress reaches exactly 1.0 at tick 10 and the state
            // resets on the next tick.
            if (animationTick > ANIMATION_DURATION) {
                isPunching = false;
                animationTick = 0;
            }
        }
    }
}
