/* Stand-in for Minecraft 1.8.9's resource packs screen (the host, not served here). */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreenResourcePacks extends GuiScreen {
    public GuiScreenResourcePacks(GuiScreen parent) {
    }

    public void func_73863_a(int mouse_x, int mouse_y, float partial) {
        Minecraft.func_71410_x().field_71466_p.func_175063_a("Resource Packs", field_146294_l / 2 - 42, 16, 0xFFFFFFFF);
    }
}
