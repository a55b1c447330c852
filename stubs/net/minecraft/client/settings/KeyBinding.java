/* Stand-in for Minecraft 1.8.9's KeyBinding (the host, not served here). */
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
    private final int code;

    public KeyBinding(int code) {
        this.code = code;
    }

    public boolean func_151470_d() {
        return Keyboard.isKeyDown(code);
    }
}
