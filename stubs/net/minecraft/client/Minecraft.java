/* Stand-in for Minecraft 1.8.9 (the host, not served here): the one game instance and its state. */
package net.minecraft.client;

import java.io.File;
import java.util.ArrayDeque;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.storage.WorldInfo;

public class Minecraft {
    private static Minecraft instance;
    /** nanoTime stamps of the frames drawn, added by the launcher. */
    public static final ArrayDeque<Long> frames = new ArrayDeque<>();
    public final File field_71412_D;
    public GuiScreen field_71462_r;
    public boolean field_71415_G = true;
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GameSettings field_71474_y;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final RenderGlobal field_71438_f = new RenderGlobal();
    /** The window's size in pixels. */
    public int field_71443_c = 854, field_71440_d = 480;
    private final RenderManager render_manager = new RenderManager();
    private NetHandlerPlayClient net_handler;
    private boolean singleplayer;

    public Minecraft(File game_dir) {
        field_71412_D = game_dir;
        field_71474_y = new GameSettings(game_dir);
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Counts the frames stamped within the last second, dropping older ones; Minecraft's own
     * getDebugFPS instead returns a count the game refreshes once a second.
     */
    public static int func_175610_ah() {
        long now = System.nanoTime();
        while (!frames.isEmpty() && now - frames.peek() >= 1_000_000_000L) frames.remove();
        return frames.size();
    }

    /**
     * Unlike Minecraft, null stays null even outside a world, and the new screen only gets its
     * size, with no initGui call.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        field_71415_G = screen == null;
        if (screen == null) return;
        ScaledResolution resolution = new ScaledResolution(this);
        screen.field_146294_l = resolution.func_78326_a();
        screen.field_146295_m = resolution.func_78328_b();
    }

    public RenderManager func_175598_ae() {
        return render_manager;
    }

    public NetHandlerPlayClient func_147114_u() {
        return net_handler;
    }

    public boolean func_71356_B() {
        return singleplayer;
    }

    /** Enters a world with a new player at 0 64 0, as the launcher's join does. */
    public void join(boolean singleplayer, boolean commands, int ping) {
        this.singleplayer = singleplayer;
        field_71441_e = new WorldClient(new WorldInfo(commands));
        field_71439_g = new EntityPlayerSP();
        field_71439_g.field_70163_u = 64;
        net_handler = new NetHandlerPlayClient();
        net_handler.players.put(field_71439_g.func_110124_au(), new NetworkPlayerInfo(ping));
    }

    public void leave() {
        field_71441_e = null;
        field_71439_g = null;
        net_handler = null;
        singleplayer = false;
    }
}
