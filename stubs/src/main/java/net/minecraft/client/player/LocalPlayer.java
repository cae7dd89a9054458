// Host stand-in: not the game.
package net.minecraft.client.player;

import net.minecraft.world.InteractionHand;

public class LocalPlayer {
    public InteractionHand swingingArm;

    public void m_6674_(InteractionHand hand) {
        swingingArm = hand;
    }
}
