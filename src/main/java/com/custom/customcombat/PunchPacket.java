/*
 * Empty message asking the server for a punch; encode writes nothing and decode builds a fresh
 * instance.
 */
package com.custom.customcombat;

import net.minecraft.network.FriendlyByteBuf;

public class PunchPacket {
    
    public PunchPacket() {
    }
    
    public void encode(FriendlyByteBuf buffer) {
        // No data to encode
    }
    
    public static PunchPacket decode(FriendlyByteBuf buffer) {
        return new PunchPacket();
    }
}
