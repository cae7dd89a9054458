// Host stand-in: not the game.
package net.minecraft.client.model.geom;

public class ModelPart {
    public float f_104203_;
}
