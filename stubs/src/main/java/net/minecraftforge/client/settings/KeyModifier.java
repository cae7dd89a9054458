// Host stand-in: not the game.
package net.minecraftforge.client.settings;

public enum KeyModifier { NONE }
