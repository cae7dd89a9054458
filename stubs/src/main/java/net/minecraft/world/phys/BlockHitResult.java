// Host stand-in (Minecraft 1.20.1, Forge): not the game.
package net.minecraft.world.phys;

public record BlockHitResult(Vec3 m_82450_) {
}
