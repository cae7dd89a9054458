// Host stand-in: not the game.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public class ModConfigEvent {
    private ModConfig config;

    public ModConfig getConfig() {
        // Always null: this stub never assigns config.
        return config;
    }

    public static class Reloading extends ModConfigEvent {
    }
}
