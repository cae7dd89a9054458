/*
 * Mod entry point. The constructor registers the mod's COMMON config spec and the punch and kick
 * packets on one shared network channel.
 */
package com.custom.customcombat;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("customcombat")
public class CustomCombat {
    private static final String PROTOCOL_VERSION = "1";
    
    /**
     * Both sides accept only this exact version string, so a peer with any other version is
     * refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("customcombat", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals);
    
    public CustomCombat() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, KeyConfig.CONFIG_SPEC);
        
        // Discriminators 0 and 1 must stay unique and match on client and server, so adding a
        // message means taking the next free index.
        CHANNEL.registerMessage(0, PunchPacket.class, PunchPacket::encode, PunchPacket::decode, PunchServerHandler::handle);
        CHANNEL.registerMessage(1, KickPacket.class, KickPacket::encode, KickPacket::decode, KickServerHandler::handle);
    }
}
