// Host stand-in (Minecraft 1.20.1, Forge): not the game.
package net.minecraft.client.model.geom;

public class ModelPart {
    public float f_104203_;
}
