/* Stand-in for Minecraft 1.8.9's ScaledResolution (the host, not served here), at auto GUI scale. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaled_width, scaled_height;

    public ScaledResolution(Minecraft mc) {
        // The largest scale that still leaves at least 320×240.
        int scale = 1;
        while (mc.field_71443_c / (scale + 1) >= 320 && mc.field_71440_d / (scale + 1) >= 240) scale++;
        scaled_width = (int) Math.ceil(mc.field_71443_c / (double) scale);
        scaled_height = (int) Math.ceil(mc.field_71440_d / (double) scale);
    }

    public int func_78326_a() {
        return scaled_width;
    }

    public int func_78328_b() {
        return scaled_height;
    }
}
