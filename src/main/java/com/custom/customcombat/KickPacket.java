/*
 * Empty message asking the server for a kick; encode writes nothing and decode builds a fresh
 * instance.
 */
package com.custom.customcombat;

import net.minecraft.network.FriendlyByteBuf;

public class KickPacket {
    
    public KickPacket() {
    }
    
    public void encode(FriendlyByteBuf buffer) {
        // No data to encode
    }
    
    public static KickPacket decode(FriendlyByteBuf buffer) {
        return new KickPacket();
    }
}
