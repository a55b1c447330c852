/* Stand-in for Minecraft 1.8.9's client world (the host, not served here). */
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

public class WorldClient extends World {
    public WorldClient(WorldInfo info) {
        super(info);
    }
}
