/* Stand-in for the game's launcher (the host, not served here): does FML's part, making the mod and
 * calling its init, then plays the game from typed commands, one a line, printing what they do. */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

public class Main {
    /** The settings as OptiFine extends them, for --optifine. */
    public static class OptiFineSettings extends GameSettings {
        public boolean ofCustomSky = true;

        public OptiFineSettings(File game_dir) {
            super(game_dir);
        }
    }

    /** The mobs of the world by name, made on their first attack. */
    static final Map<String, Entity> mobs = new HashMap<>();
    static int mouse_x, mouse_y;

    /** Main GAME_DIR MOD_CLASS [--optifine] */
    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(new File(args[0]));
        if (Arrays.asList(args).contains("--optifine")) mc.field_71474_y = new OptiFineSettings(mc.field_71412_D);
        // Unlike the game's Main, which leaves mod loading to FML, this builds the mod itself and
        // invokes each public @EventHandler method that takes an FMLInitializationEvent.
        Object mod = Class.forName(args[1]).getConstructor().newInstance();
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)
                    && Arrays.equals(method.getParameterTypes(), new Class<?>[] {FMLInitializationEvent.class}))
                method.invoke(mod, new FMLInitializationEvent());
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                run(mc, line.trim());
            } catch (RuntimeException | InterruptedException e) {
                System.out.println("cannot do \"" + line + "\": " + e);
            }
        }
    }

    /** Carries out one command line. */
    public static void run(Minecraft mc, String line) throws InterruptedException {
        String[] words = line.split("\\s+");
        List<String> options = Arrays.asList(words);
        EntityPlayerSP player = mc.field_71439_g;
        GuiScreen screen = mc.field_71462_r;
        GameSettings settings = mc.field_71474_y;
        if (player == null && Arrays.asList("attack", "food", "use").contains(words[0]))
            throw new IllegalStateException("not in a world");
        switch (words[0]) {
            case "":
                return;
            case "join":
                mc.join(!options.contains("server"), !options.contains("nocheats"),
                        options.contains("ping") ? Integer.parseInt(words[options.indexOf("ping") + 1]) : 0);
                mobs.clear();
                System.out.println("joined a " + (mc.func_71356_B() ? "singleplayer" : "server") + " world, commands "
                        + (options.contains("nocheats") ? "off" : "on"));
                return;
            case "leave":
                mc.leave();
                System.out.println("left the world");
                return;
            case "press":
            case "release":
                int code = words[1].matches("\\d+") ? Integer.parseInt(words[1]) : Keyboard.getKeyIndex(words[1].toUpperCase());
                if (code == 0) throw new IllegalArgumentException("unknown key " + words[1]);
                Keyboard.setKeyDown(code, words[0].equals("press"));
                if (words[0].equals("release")) return;
                if (screen != null) screen.func_146282_l((char) 0, code);
                else if (code == Keyboard.KEY_F1) settings.field_74319_N = !settings.field_74319_N;
                else if (code == Keyboard.KEY_F3) settings.field_74330_P = !settings.field_74330_P;
                return;
            case "type":
                for (char character : line.substring(5).toCharArray())
                    if (mc.field_71462_r != null) mc.field_71462_r.func_146282_l(character, 0);
                return;
            case "click":
                mouse_x = Integer.parseInt(words[1]);
                mouse_y = Integer.parseInt(words[2]);
                int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                if (screen == null) {
                    MinecraftForge.EVENT_BUS.post(new MouseEvent(button, true));
                    MinecraftForge.EVENT_BUS.post(new MouseEvent(button, false));
                } else {
                    screen.func_73863_a(mouse_x, mouse_y, 0);
                    screen.func_146274_d(mouse_x, mouse_y, button);
                }
                return;
            case "attack":
                String name = words.length > 2 ? words[2] : "mob";
                Entity target = mobs.computeIfAbsent(name, key -> key.equals("item") ? new Entity() : new EntityLivingBase());
                MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
                if (target instanceof EntityLivingBase) {
                    ((EntityLivingBase) target).health -= Float.parseFloat(words[1]);
                    System.out.println(name + " health " + ((EntityLivingBase) target).func_110143_aJ());
                }
                return;
            case "food":
                player.func_71024_bL().level = Integer.parseInt(words[1]);
                return;
            case "use":
                player.using_item = words[1].equals("on");
                return;
            case "tick":
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) tick(mc);
                return;
            case "wait":
                Thread.sleep(Long.parseLong(words[1]));
                return;
            case "frame":
                Minecraft.frames.add(System.nanoTime());
                if (mc.field_71441_e != null) MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(
                        new ScaledResolution(mc), RenderGameOverlayEvent.ElementType.ALL));
                if (mc.field_71462_r != null) mc.field_71462_r.func_73863_a(mouse_x, mouse_y, 0);
                System.out.println("screen=" + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName())
                        + " hitboxes=" + mc.func_175598_ae().func_178634_b()
                        + " sprinting=" + (mc.field_71439_g != null && mc.field_71439_g.func_70051_ag()));
                return;
            default:
                throw new IllegalArgumentException("unknown command");
        }
    }

    /** One client tick: START, the player's move, END. */
    static void tick(Minecraft mc) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        EntityPlayerSP player = mc.field_71439_g;
        if (player != null) {
            player.field_70142_S = player.field_70165_t;
            player.field_70136_U = player.field_70161_v;
            if (mc.field_71462_r == null && mc.field_71474_y.field_74351_w.func_151470_d()) {
                // The game's own sprint key starts a sprint while walking forward.
                if (mc.field_71474_y.field_151444_V.func_151470_d()) player.func_70031_b(true);
                player.field_70161_v += player.func_70051_ag() ? 0.28 : 0.216;
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
