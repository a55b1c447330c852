/* Stand-in for Minecraft 1.8.9's World (the host, not served here). */
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public class World {
    private final WorldInfo info;

    public World(WorldInfo info) {
        this.info = info;
    }

    public WorldInfo func_72912_H() {
        return info;
    }
}
