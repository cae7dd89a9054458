/*
 * Turns client key and mouse button events into punch and kick requests; both listeners call one
 * shared check that needs a local player and both KeyRegistration mappings to be set. For each
 * attack it reads the KeyConfig enable flag, then the mapping's m_90859_. When both are true it
 * starts the matching client animation and sends an empty packet over CustomCombat.CHANNEL, and
 * the punch branch also calls m_6674_ with the main hand.
 */
package com.custom.customcombat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "customcombat", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientSetupHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(ClientSetupHandler.class);
    
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        handleAttackInput();
    }
    
    @SubscribeEvent
    public static void onMouseInput(InputEvent.MouseButton event) {
        handleAttackInput();
    }
    
    /**
     * The punch and kick checks are separate ifs, not else-if, so one event can trigger both
     * attacks when both mappings report true.
     */
    private static void handleAttackInput() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            LOGGER.debug("Player is null, skipping input handling");
            return;
        }
        
        // Check if key mappings are initialized
        if (KeyRegistration.PUNCH_KEY == null || KeyRegistration.KICK_KEY == null) {
            // PUNCH_KEY and KICK_KEY are assigned only inside KeyRegistration.registerKeys, so
            // input that arrives before that event is logged and dropped.
            LOGGER.warn("Key mappings not initialized yet. Punch: {}, Kick: {}", 
                KeyRegistration.PUNCH_KEY, KeyRegistration.KICK_KEY);
            return;
        }
        
        // Debug: Log which attacks are enabled
        LOGGER.debug("Checking key inputs: punch enabled={}, kick enabled={}", 
            KeyConfig.isPunchEnabled(), KeyConfig.isKickEnabled());
        
        // Check if punch key is pressed
        if (KeyConfig.isPunchEnabled() && KeyRegistration.PUNCH_KEY.m_90859_()) {
            LOGGER.info("========== PUNCH KEY PRESSED ==========");
            
            player.m_6674_(InteractionHand.MAIN_HAND);
            
            PunchAnimationHandler.startPunchAnimation();
            
            // Send packet to server
            CustomCombat.CHANNEL.sendToServer(new PunchPacket());
            LOGGER.info("Punch packet sent to server");
        }
        
        // Check if kick key is pressed
        if (KeyConfig.isKickEnabled() && KeyRegistration.KICK_KEY.m_90859_()) {
            LOGGER.info("========== KICK KEY PRESSED ==========");
            
            KickAnimationHandler.startKickAnimation();
            
            // Send packet to server
            CustomCombat.CHANNEL.sendToServer(new KickPacket());
            LOGGER.info("Kick packet sent to server");
        }
    }
    
    // Listen for config reloads
    @SubscribeEvent
    public static void onConfigReload(ModConfigEvent.Reloading event) {
        // Matches by identity against KeyConfig's spec; the branch does nothing, and KeyConfig
        // getters read the value again on every call anyway.
        if (event.getConfig().getSpec() == KeyConfig.CONFIG_SPEC) {
            // Config has been reloaded
        }
    }
}
