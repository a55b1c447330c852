/* Stand-in for Minecraft 1.8.9's world renderer (the host, not served here). */
package net.minecraft.client.renderer;

public class RenderGlobal {
    public void func_72712_a() {
        System.out.println("renderers reloaded");
    }
}
