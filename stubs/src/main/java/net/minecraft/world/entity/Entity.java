// Host stand-in: not the game.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final Vec3 position, look;
    private final float width, height;
    private Vec3 motion = new Vec3(0, 0, 0);
    public boolean f_19864_;

    public Entity(Level level, Vec3 position, Vec3 look, float width, float height) {
        this.level = level;
        this.position = position;
        this.look = look;
        this.width = width;
        this.height = height;
        level.entities.add(this);
    }

    public Level m_9236_() {
        return level;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public Vec3 m_20299_(float partialTicks) {
        // Every entity's eye sits at 0.85 of its height and partialTicks is ignored. Minecraft
        // puts standing players' eyes at 1.62.
        return position.m_82520_(0, height * 0.85, 0);
    }

    public Vec3 m_20154_() {
        return look;
    }

    public AABB m_20191_() {
        double x = position.f_82479_, y = position.f_82480_, z = position.f_82481_, r = width / 2;
        return new AABB(x - r, y, z - r, x + r, y + height, z + r);
    }

    public boolean m_6084_() {
        return true;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }
}
