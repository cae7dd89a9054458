/*
 * Handles a KickPacket on the server: queued work traces from the sender's eyePosition along
 * lookVector for the configured kick range and picks the nearest living entity whose grown box
 * that segment crosses. The hit entity gets m_6469_ with KeyConfig.getKickDamage, then its motion
 * gains the first and third components of the player's m_20154_ value scaled by 0.8, with a fixed
 * 0.4 as the middle component. A missing sender, a disabled kick or no hit ends the work without
 * effect.
 */
package com.custom.customcombat;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class KickServerHandler {
    
    public static void handle(KickPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the body onto the main server thread; setPacketHandled below runs at
        // once, before the queued work.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null || !KeyConfig.isKickEnabled()) return;
            
            // Get entity in range
            double reachDistance = KeyConfig.getKickRange();
            Entity target = getEntityLookingAt(player, reachDistance);
            
            if (target instanceof LivingEntity livingTarget) {
                // Apply damage
                livingTarget.m_6469_(player.m_269291_().m_269075_(player), KeyConfig.getKickDamage());
                
                // Apply knockback
                Vec3 knockback = player.m_20154_().m_82490_(0.8);
                livingTarget.m_20256_(livingTarget.m_20184_().m_82520_(knockback.f_82479_, 0.4, knockback.f_82481_));
                
                // Sync the new velocity to clients
                livingTarget.f_19864_ = true;
            }
        });
        
        ctx.get().setPacketHandled(true);
    }
    
    private static Entity getEntityLookingAt(ServerPlayer player, double distance) {
        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 lookVector = player.m_20154_();
        Vec3 endPosition = eyePosition.m_82520_(lookVector.f_82479_ * distance, lookVector.f_82480_ * distance, lookVector.f_82481_ * distance);
        endPosition = player.m_9236_().m_45547_(new ClipContext(eyePosition, endPosition, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player)).m_82450_();
        
        AABB searchBox = player.m_20191_().m_82377_(distance, distance, distance);
        
        Entity closestEntity = null;
        // Starts one block past the reach, e.g. 4.5 for a 3.5 range, and drops to each nearer hit
        // so the closest entity wins.
        double closestDistance = distance + 1.0;
        
        for (Entity entity : player.m_9236_().m_6249_(player, searchBox, e -> e instanceof LivingEntity && e != player && e.m_6084_())) {
            AABB entityBox = entity.m_20191_().m_82400_(0.3); // Small expansion for easier hitting
            
            // Ray-trace to find the closest entity
            Vec3 hitResult = entityBox.m_82371_(eyePosition, endPosition).orElse(null);
            if (hitResult != null) {
                double entityDistance = eyePosition.m_82554_(hitResult);
                // Strict < keeps the earlier-listed entity when two hits are equally far.
                if (entityDistance < closestDistance) {
                    closestDistance = entityDistance;
                    closestEntity = entity;
                }
            }
        }
        
        return closestEntity;
    }
}
