// Host stand-in: not the game.
package net.minecraft.world.phys;

public record BlockHitResult(Vec3 m_82450_) {
}
