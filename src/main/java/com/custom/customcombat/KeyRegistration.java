/*
 * Creates the punch and kick KeyMappings when the key mapping registration event fires, stores
 * them in public static fields and registers both. The mappings are fixed to F and V in the
 * in-game conflict context with no modifier; the key strings in KeyConfig are not read here.
 * ClientSetupHandler reads the two static fields and skips input while either is null.
 */
package com.custom.customcombat;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Uses the MOD bus because RegisterKeyMappingsEvent is posted there, while ClientSetupHandler
 * listens on the FORGE bus.
 */
@Mod.EventBusSubscriber(modid = "customcombat", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyRegistration {
    private static final Logger LOGGER = LoggerFactory.getLogger(KeyRegistration.class);
    
    /**
     * Translation keys for the controls screen; the category groups both mappings under one
     * heading.
     */
    public static final String KEY_CATEGORY = "key.category.customcombat";
    public static final String KEY_PUNCH = "key.customcombat.punch";
    public static final String KEY_KICK = "key.customcombat.kick";
    
    public static KeyMapping PUNCH_KEY;
    public static KeyMapping KICK_KEY;
    
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        LOGGER.info("[Custom Combat Mod] ========== STARTING KEY REGISTRATION ==========");
        LOGGER.info("[Custom Combat Mod] MODID: {}", "customcombat");
        LOGGER.info("[Custom Combat Mod] Key category: {}", KEY_CATEGORY);
        LOGGER.info("[Custom Combat Mod] Punch key ID: {}", KEY_PUNCH);
        LOGGER.info("[Custom Combat Mod] Kick key ID: {}", KEY_KICK);
        
        // Use default keys directly
        PUNCH_KEY = new KeyMapping(KEY_PUNCH, 
            KeyConflictContext.IN_GAME,
            KeyModifier.NONE,
            InputConstants.Type.KEYSYM, 
            InputConstants.KEY_F, 
            KEY_CATEGORY);
            
        KICK_KEY = new KeyMapping(KEY_KICK, 
            KeyConflictContext.IN_GAME,
            KeyModifier.NONE,
            InputConstants.Type.KEYSYM, 
            InputConstants.KEY_V, 
            KEY_CATEGORY);
            
        // Register both keys
        event.register(PUNCH_KEY);
        event.register(KICK_KEY);
        
        LOGGER.info("[Custom Combat Mod] ========== KEYS REGISTERED SUCCESSFULLY ==========");
        // The F and V in these messages are literal text that must be kept in step with the
        // InputConstants codes passed above.
        LOGGER.info("[Custom Combat Mod] Punch key registered: {} -> F", PUNCH_KEY.m_90860_());
        LOGGER.info("[Custom Combat Mod] Kick key registered: {} -> V", KICK_KEY.m_90860_());
        LOGGER.info("[Custom Combat Mod] =================================================");
    }
}
