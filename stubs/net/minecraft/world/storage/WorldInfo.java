/* Stand-in for Minecraft 1.8.9's WorldInfo (the host, not served here). */
package net.minecraft.world.storage;

public class WorldInfo {
    private final boolean commands;

    public WorldInfo(boolean commands) {
        this.commands = commands;
    }

    /** Whether commands (cheats) are allowed. */
    public boolean func_76086_u() {
        return commands;
    }
}
