// Host stand-in: not the game.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {
    }

    public static class MouseButton extends InputEvent {
    }
}
