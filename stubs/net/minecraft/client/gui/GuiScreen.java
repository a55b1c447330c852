/* Stand-in for Minecraft 1.8.9's GuiScreen (the host, not served here). */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
    /** Scaled width and height, set when the screen is shown. */
    public int field_146294_l, field_146295_m;

    /** Whether the screen pauses a singleplayer game. */
    public boolean func_73868_f() {
        return true;
    }

    /** Called when the screen is closed or replaced. */
    public void func_146281_b() {
    }

    public void func_73863_a(int mouse_x, int mouse_y, float partial) {
    }

    protected void func_73869_a(char character, int code) {
        if (code == Keyboard.KEY_ESCAPE) Minecraft.func_71410_x().func_147108_a(null);
    }

    protected void func_73864_a(int x, int y, int button) {
    }

    /** A key press for the screen, as the game's handleKeyboardInput passes it on. */
    public void func_146282_l(char character, int code) {
        func_73869_a(character, code);
    }

    /** A mouse press for the screen, as the game's handleMouseInput passes it on. */
    public void func_146274_d(int x, int y, int button) {
        func_73864_a(x, y, button);
    }
}
