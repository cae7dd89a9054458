// Host stand-in (Minecraft 1.20.1, Forge): not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity attacker) {
}
