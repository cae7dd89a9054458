/*
 * Poses the model for one entity by overriding, after PlayerModel.setupAnim finishes, the
 * f_104203_ rotation of several model parts from the punch and kick handlers' progress. Each
 * animation maps progress onto two linear phases. The kick block runs second, so when both are
 * active its values replace the punch's on f_102811_ and f_102812_.
 */
package com.custom.mixin;

import com.custom.customcombat.KickAnimationHandler;
import com.custom.customcombat.PunchAnimationHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerModel.class)
public abstract class PlayerModelMixin<T extends LivingEntity> extends HumanoidModel<T> {

    public PlayerModelMixin(ModelPart root) {
        super(root);
    }

    /**
     * TAIL places these assignments after setupAnim's own, so they replace whatever it set on the
     * same fields.
     */
    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void onSetupAnim(T entity, float limbSwing, float limbSwingAmount, 
                            float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // Any other entity keeps the pose setupAnim gave it, because the handlers are queried
        // without reference to the entity.
        if (entity != Minecraft.m_91087_().f_91074_) return;
        
        // --- Punch animation ---
        if (PunchAnimationHandler.isPunching()) {
            float progress = PunchAnimationHandler.getAnimationProgress();
            
            float armRotation;
            // Wind-up over the first 30% goes from -30 to -90 degrees, e.g. progress 0.15 gives t
            // 0.5 and -45. The rest swings to +30 at progress 1.0, and both phases meet at -90.
            if (progress < 0.3f) {
                float t = progress / 0.3f;
                armRotation = (float) Math.toRadians(-30.0) - (float) Math.toRadians(60.0) * t;
            } else {
                float t = (progress - 0.3f) / 0.7f;
                armRotation = (float) Math.toRadians(-90.0) + (float) Math.toRadians(120.0) * t;
            }
            
            this.f_102811_.f_104203_ = armRotation;
            this.f_102812_.f_104203_ = (float) Math.toRadians(10.0);
        }

        // --- Kick animation ---
        if (KickAnimationHandler.isKicking()) {
            float progress = KickAnimationHandler.getAnimationProgress();
            
            float legRotation;
            // The kick uses the same shape with a 40% split: -30 to -120, then up to +30. For
            // example, progress 0.7 gives t 0.5 and -45.
            if (progress < 0.4f) {
                float t = progress / 0.4f;
                legRotation = (float) Math.toRadians(-30.0) - (float) Math.toRadians(90.0) * t;
            } else {
                float t = (progress - 0.4f) / 0.6f;
                legRotation = (float) Math.toRadians(-120.0) + (float) Math.toRadians(150.0) * t;
            }
            
            this.f_102813_.f_104203_ = legRotation;
            this.f_102814_.f_104203_ = (float) Math.toRadians(15.0);
            
            this.f_102811_.f_104203_ = (float) Math.toRadians(-30.0);
            this.f_102812_.f_104203_ = (float) Math.toRadians(-30.0);
        }
    }
}
