/* Stand-in for Minecraft 1.8.9's EntityLivingBase (the host, not served here). */
package net.minecraft.entity;

public class EntityLivingBase extends Entity {
    public float health = 20;

    public float func_110143_aJ() {
        return health;
    }
}
