/* Stand-in for Minecraft 1.8.9's EntityPlayer (the host, not served here). */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.FoodStats;

public class EntityPlayer extends EntityLivingBase {
    public boolean using_item;
    private final FoodStats food = new FoodStats();

    public boolean func_71039_bw() {
        return using_item;
    }

    public FoodStats func_71024_bL() {
        return food;
    }
}
