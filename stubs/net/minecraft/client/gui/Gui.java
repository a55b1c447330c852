/* Stand-in for Minecraft 1.8.9's Gui (the host, not served here): drawing prints what is drawn. */
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.printf("rect %d %d %d %d #%08X%n", left, top, right, bottom, color);
    }
}
