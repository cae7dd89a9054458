// Host stand-in: not the game.
package net.minecraft.server.level;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends LivingEntity {
    public ServerPlayer(Level level, Vec3 position, Vec3 look) {
        super(level, position, look, 20);
    }
}
