/*
 * Tracks a client-side kick animation as a tick counter: startKickAnimation begins it, the END
 * phase of each client tick advances it, and getAnimationProgress reports animationTick / 12 while
 * it runs. A start request during a running kick is ignored rather than restarting it.
 */
package com.custom.customcombat;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "customcombat", value = Dist.CLIENT)
public class KickAnimationHandler {
    private static int animationTick = 0;
    private static final int ANIMATION_DURATION = 12; // 12 ticks = 0.6 seconds
    private static boolean isKicking = false;
    
    public static void startKickAnimation() {
        if (!isKicking) {
            isKicking = true;
            animationTick = 0;
        }
    }
    
    public static float getAnimationProgress() {
        if (!isKicking) return 0.0f;
        return (float) animationTick / ANIMATION_DURATION;
    }
    
    public static boolean isKicking() {
        return isKicking;
    }
    
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) onClientTick();
    }
    
    public static void onClientTick() {
        if (isKicking) {
            animationTick++;
            // Uses > rather than >=, so progress reaches exactly 1.0 at tick 12 and the state
            // resets on the next tick.
            if (animationTick > ANIMATION_DURATION) {
                isKicking = false;
                animationTick = 0;
            }
        }
    }
}
