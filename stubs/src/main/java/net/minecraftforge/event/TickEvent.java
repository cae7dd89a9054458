// Host stand-in: not the game.
package net.minecraftforge.event;

/**
 * This stub has no type or side fields, unlike Forge's TickEvent.
 */
public class TickEvent {
    public enum Phase { START, END }

    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}
