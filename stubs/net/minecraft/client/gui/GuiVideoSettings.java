/* Stand-in for Minecraft 1.8.9's video settings screen (the host, not served here). */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

public class GuiVideoSettings extends GuiScreen {
    public GuiVideoSettings(GuiScreen parent, GameSettings settings) {
    }

    public void func_73863_a(int mouse_x, int mouse_y, float partial) {
        Minecraft.func_71410_x().field_71466_p.func_175063_a("Video Settings", field_146294_l / 2 - 42, 16, 0xFFFFFFFF);
    }
}
