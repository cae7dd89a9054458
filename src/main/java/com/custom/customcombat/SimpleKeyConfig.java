/*
 * A smaller spec holding only the two key strings under a keys section, built the same way as
 * KeyConfig through a static configure call. Its getters read INSTANCE directly with no fallback,
 * so any exception from get reaches the caller.
 */
package com.custom.customcombat;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class SimpleKeyConfig {
    
    public static final ForgeConfigSpec CONFIG_SPEC;
    public static final SimpleKeyConfig INSTANCE;
    
    static {
        final Pair<SimpleKeyConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(SimpleKeyConfig::new);
        CONFIG_SPEC = specPair.getRight();
        INSTANCE = specPair.getLeft();
    }
    
    // Key bindings
    public final ForgeConfigSpec.ConfigValue<String> punchKey;
    public final ForgeConfigSpec.ConfigValue<String> kickKey;
    
    public SimpleKeyConfig(ForgeConfigSpec.Builder builder) {
        builder.comment("Custom Combat Mod - Key Bindings")
               .push("keys");
        
        // Punch key
        punchKey = builder
                .comment("Key for punch attack (default: F)")
                .define("punchKey", "key.keyboard.f");
        
        // Kick key
        kickKey = builder
                .comment("Key for kick attack (default: V)")
                .define("kickKey", "key.keyboard.v");
        
        builder.pop();
    }
    
    // Helper methods
    public static String getPunchKey() {
        // Unlike KeyConfig.getPunchKey there is no catch, so a read before loading throws
        // IllegalStateException.
        return INSTANCE.punchKey.get();
    }
    
    public static String getKickKey() {
        return INSTANCE.kickKey.get();
    }
}
