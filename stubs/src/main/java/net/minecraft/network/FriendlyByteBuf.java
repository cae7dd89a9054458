// Host stand-in (Minecraft 1.20.1, Forge): not the game.
package net.minecraft.network;

public class FriendlyByteBuf {
}
