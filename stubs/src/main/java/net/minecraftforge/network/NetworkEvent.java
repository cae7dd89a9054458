// Host stand-in: not the game.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        public boolean handled;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /**
         * Runs immediately; Forge defers it to the main thread.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public ServerPlayer getSender() {
            return sender;
        }

        public void setPacketHandled(boolean handled) {
            this.handled = handled;
        }
    }
}
