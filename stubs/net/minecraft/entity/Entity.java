/* Stand-in for Minecraft 1.8.9's Entity (the host, not served here). */
package net.minecraft.entity;

import java.util.UUID;

public class Entity {
    /** Position, then last tick's x and z. */
    public double field_70165_t, field_70163_u, field_70161_v, field_70142_S, field_70136_U;
    private final UUID id = UUID.randomUUID();
    private boolean sprinting;

    public UUID func_110124_au() {
        return id;
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public void func_70031_b(boolean value) {
        sprinting = value;
    }
}
