// Host stand-in: not the game.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public float health;
    public DamageSource lastDamageSource;

    public LivingEntity(Level level, Vec3 position, Vec3 look, float health) {
        super(level, position, look, 0.6F, 1.8F);
        this.health = health;
    }

    /**
     * Takes the full amount; Minecraft applies armour and invulnerability time.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health -= amount;
        lastDamageSource = source;
        return true;
    }

    @Override
    public boolean m_6084_() {
        return health > 0;
    }
}
