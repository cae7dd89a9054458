/*
 * Builds a Forge config spec with three sections, keys, features and balance, and exposes its
 * values through static getters. The static block runs the builder over the constructor once,
 * keeping the spec and the instance whose fields hold the live values. Each getter reads INSTANCE
 * and, if reading throws IllegalStateException, returns a hard-coded default equal to the one
 * given to define, so callers get a usable value before the config is loaded. The damage getters
 * narrow Double to float, while the range getters return double.
 */
package com.custom.customcombat;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class KeyConfig {
    
    /**
     * Compared by identity in ClientSetupHandler.onConfigReload to recognise reload events for
     * this config.
     */
    public static final ForgeConfigSpec CONFIG_SPEC;
    public static final KeyConfig INSTANCE;
    
    static {
        // configure passes a builder to the constructor, then builds the spec from what the
        // constructor defined, so INSTANCE's fields are bound to CONFIG_SPEC.
        final Pair<KeyConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(KeyConfig::new);
        CONFIG_SPEC = specPair.getRight();
        INSTANCE = specPair.getLeft();
    }
    
    // Key bindings
    public final ForgeConfigSpec.ConfigValue<String> punchKey;
    public final ForgeConfigSpec.ConfigValue<String> kickKey;
    public final ForgeConfigSpec.ConfigValue<Boolean> enablePunch;
    public final ForgeConfigSpec.ConfigValue<Boolean> enableKick;
    
    // Balance settings
    public final ForgeConfigSpec.ConfigValue<Double> punchDamage;
    public final ForgeConfigSpec.ConfigValue<Double> kickDamage;
    public final ForgeConfigSpec.ConfigValue<Double> punchRange;
    public final ForgeConfigSpec.ConfigValue<Double> kickRange;
    
    /**
     * Every push is matched by a pop, giving paths such as keys.punchKey, features.enableKick and
     * balance.kickRange; a missing pop would nest the next section inside the previous one.
     */
    public KeyConfig(ForgeConfigSpec.Builder builder) {
        builder.comment("Custom Combat Mod Configuration")
               .push("keys");
        
        // Punch key
        punchKey = builder
                .comment("Key for punch attack (default: F)\n"
                        + "Available keys: key.keyboard.f, key.keyboard.v, key.keyboard.r, key.keyboard.g, key.keyboard.h,\n"
                        + "key.keyboard.t, key.keyboard.y, key.keyboard.u, key.keyboard.c, key.keyboard.x,\n"
                        + "key.keyboard.z, key.keyboard.b, key.keyboard.n, key.keyboard.m, key.keyboard.q,\n"
                        + "key.keyboard.w, key.keyboard.e, key.keyboard.a, key.keyboard.s, key.keyboard.d,\n"
                        + "key.keyboard.1-0, key.mouse.left, key.mouse.right, key.mouse.middle")
                .define("punchKey", "key.keyboard.f");
        
        // Kick key
        kickKey = builder
                .comment("Key for kick attack (default: V)\n"
                        + "Available keys: key.keyboard.f, key.keyboard.v, key.keyboard.r, key.keyboard.g, key.keyboard.h,\n"
                        + "key.keyboard.t, key.keyboard.y, key.keyboard.u, key.keyboard.c, key.keyboard.x,\n"
                        + "key.keyboard.z, key.keyboard.b, key.keyboard.n, key.keyboard.m, key.keyboard.q,\n"
                        + "key.keyboard.w, key.keyboard.e, key.keyboard.a, key.keyboard.s, key.keyboard.d,\n"
                        + "key.keyboard.1-0, key.mouse.left, key.mouse.right, key.mouse.middle")
                .define("kickKey", "key.keyboard.v");
        
        builder.pop().push("features");
        
        // Enable/disable features
        enablePunch = builder
                .comment("Enable punch attack")
                .define("enablePunch", true);
        
        enableKick = builder
                .comment("Enable kick attack")
                .define("enableKick", true);
        
        // The balance section uses defineInRange, so for each attack damage is bounded to 0.0 to
        // 100.0 and range to 1.0 to 20.0.
        builder.pop().push("balance");
        
        // Balance settings
        punchDamage = builder
                .comment("Punch damage (default: 2.0)")
                .defineInRange("punchDamage", 2.0, 0.0, 100.0);
        
        kickDamage = builder
                .comment("Kick damage (default: 4.0)")
                .defineInRange("kickDamage", 4.0, 0.0, 100.0);
        
        // Range values become the reach in the server handlers, where they size both the look
        // segment and the entity search box.
        punchRange = builder
                .comment("Punch range in blocks (default: 4.0)")
                .defineInRange("punchRange", 4.0, 1.0, 20.0);
        
        kickRange = builder
                .comment("Kick range in blocks (default: 3.5)")
                .defineInRange("kickRange", 3.5, 1.0, 20.0);
        
        builder.pop();
    }
    
    // Helper methods
    public static String getPunchKey() {
        // ConfigValue.get throws IllegalStateException before the config is loaded; the fallback
        // repeats the define default, so the two must change together.
        try {
            return INSTANCE.punchKey.get();
        } catch (IllegalStateException e) {
            // Config not loaded yet, return default
            return "key.keyboard.f";
        }
    }
    
    public static String getKickKey() {
        try {
            return INSTANCE.kickKey.get();
        } catch (IllegalStateException e) {
            // Config not loaded yet, return default
            return "key.keyboard.v";
        }
    }
    
    /**
     * Falls back to true, so attacks stay enabled while the config cannot be read.
     */
    public static boolean isPunchEnabled() {
        try {
            return INSTANCE.enablePunch.get();
        } catch (IllegalStateException e) {
            // Config not loaded yet, return default
            return true;
        }
    }
    
    public static boolean isKickEnabled() {
        try {
            return INSTANCE.enableKick.get();
        } catch (IllegalStateException e) {
            // Config not loaded yet, return default
            return true;
        }
    }
    
    /**
     * floatValue narrows the stored Double for the damage call; a stored 2.5 comes back as 2.5f.
     */
    public static float getPunchDamage() {
        try {
            return INSTANCE.punchDamage.get().floatValue();
        } catch (IllegalStateException e) {
            // Config not loaded yet, return default
            return 2.0f;
        }
    }
    
    public static float getKickDamage() {
        try {
            return INSTANCE.kickDamage.get().floatValue();
        } catch (IllegalStateException e) {
            // Config not loaded yet, return default
            return 4.0f;
        }
    }
    
    /**
     * Unboxes the Double straight to double, with no narrowing.
     */
    public static double getPunchRange() {
        try {
            return INSTANCE.punchRange.get();
        } catch (IllegalStateException e) {
            // Config not loaded yet, return default
            return 4.0;
        }
    }
    
    /**
     * The fallback 3.5 mirrors the defineInRange default for kickRange.
     */
    public static double getKickRange() {
        try {
            return INSTANCE.kickRange.get();
        } catch (IllegalStateException e) {
            // Config not loaded yet, return default
            return 3.5;
        }
    }
}
