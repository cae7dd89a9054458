// Host stand-in (Minecraft 1.20.1, Forge): not the game.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
