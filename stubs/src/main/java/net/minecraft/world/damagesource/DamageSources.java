// Host stand-in (Minecraft 1.20.1, Forge): not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269075_(LivingEntity player) {
        return new DamageSource("player", player);
    }
}
