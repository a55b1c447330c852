/* Stand-in for Minecraft 1.8.9's RenderManager (the host, not served here): hitbox display. */
package net.minecraft.client.renderer.entity;

public class RenderManager {
    private boolean hitboxes;

    public boolean func_178634_b() {
        return hitboxes;
    }

    public void func_178629_b(boolean value) {
        hitboxes = value;
    }
}
