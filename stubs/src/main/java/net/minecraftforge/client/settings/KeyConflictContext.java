// Host stand-in: not the game.
package net.minecraftforge.client.settings;

public enum KeyConflictContext { IN_GAME }
