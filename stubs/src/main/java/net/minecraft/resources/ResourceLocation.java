// Host stand-in (Minecraft 1.20.1, Forge): not the game.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
}
