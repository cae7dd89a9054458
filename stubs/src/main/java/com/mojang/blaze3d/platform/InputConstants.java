// Host stand-in: not the game.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_F = 70;
    public static final int KEY_V = 86;

    public enum Type { KEYSYM }
}
