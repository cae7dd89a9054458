// Host stand-in: not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269075_(LivingEntity player) {
        return new DamageSource("player", player);
    }
}
