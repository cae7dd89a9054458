// Host stand-in (Minecraft 1.20.1, Forge): not the game.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key extends InputEvent {
    }

    public static class MouseButton extends InputEvent {
    }
}
