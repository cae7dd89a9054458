// Host stand-in: not the game.
package net.minecraft.client.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends LivingEntity {
    public InteractionHand swingingArm;

    /**
     * The level and origin are fixed here, while the game's player gets its level from its
     * constructor arguments.
     */
    public LocalPlayer() {
        super(new Level(), new Vec3(0, 0, 0), new Vec3(0, 0, 1), 20);
    }

    public void m_6674_(InteractionHand hand) {
        swingingArm = hand;
    }
}
