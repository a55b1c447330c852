/* Stand-in for Minecraft 1.8.9's FoodStats (the host, not served here). */
package net.minecraft.util;

public class FoodStats {
    public int level = 20;

    public int func_75116_a() {
        return level;
    }
}
