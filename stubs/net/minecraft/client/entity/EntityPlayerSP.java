/* Stand-in for Minecraft 1.8.9's client player (the host, not served here). */
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

public class EntityPlayerSP extends EntityPlayer {
    /** Sends a chat line or command to the server. */
    public void func_71165_d(String text) {
        System.out.println("chat: " + text);
    }

    public boolean func_70093_af() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT);
    }
}
