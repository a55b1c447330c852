/*
 * Exercises WhiteClient end to end through the stub launcher. Each test builds a fresh Minecraft
 * in a temporary folder and inits the mod on a new event bus. It then feeds Main.run command lines
 * and checks the printed draw calls, the mod's cfg properties and fields, and the saved config
 * file. System.out is captured into a buffer for each test and restored in stop, which also
 * releases every key of the static Keyboard, since that state would otherwise leak into the next
 * test. Panel tests open the panel with right shift and click at panel-relative coordinates.
 */
package white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

/** Drives the mod as the launcher in stubs/ does: init, then typed commands and the panel's own methods. */
public class WhiteClientTest {
    /**
     * TemporaryFolder gives each test its own game directory, so the mod's config file and
     * options.txt start absent.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Collects everything the stubs print; play resets it before each batch of commands.
     */
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The real stdout, kept so stop can put it back after start swaps in the buffer.
     */
    final PrintStream console = System.out;
    Minecraft mc;
    WhiteClient mod;
    Path file;

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        // The constructor also makes this the instance that Minecraft.func_71410_x returns, which
        // the stub screens draw through.
        mc = new Minecraft(dir.getRoot());
        // Where the mod is expected to save its config, relative to the game directory.
        file = dir.getRoot().toPath().resolve("config/whiteclient.properties");
        init();
    }

    void init() {
        // A fresh bus per init means handlers of an earlier mod instance, such as the one start
        // made before a test calls init again, get no further events.
        MinecraftForge.EVENT_BUS = new EventBus();
        mod = new WhiteClient();
        mod.init(new FMLInitializationEvent());
    }

    @After
    public void stop() {
        System.setOut(console);
        // Keyboard state is static, so a key left pressed here would still read as down in the
        // next test.
        for (int code = 0; code < 256; code++) Keyboard.setKeyDown(code, false);
    }

    /** Runs launcher commands and returns what they printed. */
    String play(String... lines) throws Exception {
        printed.reset();
        // Lines go to Main.run untrimmed, unlike in Main.main, so each must begin with its command
        // word.
        for (String line : lines) Main.run(mc, line);
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Clicks the panel's button at left, top within the panel (centred at 61, 9 on 427×240). */
    String click(int left, int top) throws Exception {
        // For example, click(153, 75) sends "click 215 85"; with a screen open, the launcher draws
        // it at that mouse position before passing the press.
        return play("click " + (62 + left) + " " + (10 + top));
    }

    WhiteClient.Panel open(int page) throws Exception {
        // Ending with the key released and a tick lets a later right shift press count as a new
        // edge.
        play("join", "press RSHIFT", "tick", "release RSHIFT", "tick");
        // field_71462_r is the screen being shown; the cast fails if right shift opened nothing.
        WhiteClient.Panel panel = (WhiteClient.Panel) mc.field_71462_r;
        // Setting page directly skips the tab buttons, so a test can start on any page.
        panel.page = page;
        return panel;
    }

    @Test
    public void start_loads_the_config_and_registers() throws Exception {
        Files.createDirectories(file.getParent());
        // Written before a second init, so the new mod instance reads it at startup.
        Files.write(file, Arrays.asList("m0=false", "m6=true", "text=Hi"));
        init();
        String hud = play("join", "frame");
        // With m0=false there is no FPS line, so CPS takes the top slot at y 9, and the text line
        // lands at y 41.
        assertTrue(hud.contains("text 12 9 #FFFFFFFF 0 / 0 CPS"));
        assertTrue(hud.contains("text 12 41 #FFFFFFFF Hi"));
        assertFalse(hud.contains("FPS"));
    }

    @Test
    public void hud_draws_the_enabled_modules_in_the_chosen_corner_unless_hidden() throws Exception {
        String hud = play("join ping 42", "frame");
        // "42 ms" is 5 characters, 30 px in the stub font, so text drawn from x 12 ends at 42 and
        // the box reaches 48, with a 2 px accent bar from 6 to 8.
        assertTrue(hud.contains("rect 6 38 48 52 #EB101522\nrect 6 38 8 52 #FF55FFFF\ntext 12 41 #FFFFFFFF 42 ms"));
        // Set in cfg without saving; the next frame is expected to use them.
        mod.cfg.setProperty("corner", "3");
        mod.cfg.setProperty("color", "3");
        // Corner 3 mirrors the box: its right edge 421 is 6 px in from the 427 px scaled width,
        // and the bar moves to the left edge in colour 3.
        assertTrue(play("frame").contains("rect 379 152 421 166 #EB101522\nrect 379 152 381 166 #FFFF5555"));
        // F1 hides the HUD; the second press restores it while F3 opens the debug screen, which
        // also hides it. After leaving, the launcher posts no overlay event at all.
        assertFalse(play("press F1", "frame").contains("text"));
        assertFalse(play("press F1", "press F3", "frame").contains("text"));
        assertFalse(play("press F3", "leave", "frame").contains("text"));
    }

    @Test
    public void cps_counts_presses_without_a_screen() throws Exception {
        // Without a screen, each click posts a press and a release MouseEvent; button 0 counts as
        // left and 1 as right, while 2 is expected to count as neither, giving 2 / 1.
        play("join", "click 1 1", "click 1 1", "click 1 1 1", "click 1 1 2");
        assertEquals("2 / 1 CPS", mod.value(1));
        open(0);
        // With the panel open, the click goes to the screen, so the left count stays at 2.
        play("click 1 1");
        assertEquals(2, mod.left.size());
    }

    @Test
    public void one_second_window_of_clicks_and_damage() {
        long now = System.nanoTime();
        ArrayDeque<Long> stamps = new ArrayDeque<>(Arrays.asList(now - 1_500_000_000L, now - 900_000_000L, now - 200_000_000L));
        // The stamp 1.5 s old falls outside the one-second window, leaving 2.
        assertEquals(2, WhiteClient.count(stamps, now));
        mod.damage.add(new WhiteClient.Hit(now - 1_000_000_000L, 5));
        mod.damage.add(new WhiteClient.Hit(now - 500_000_000L, 3));
        mod.damage.add(new WhiteClient.Hit(now, 2));
        // Expects 3 + 2 = 5, so a hit exactly one second old already drops out.
        assertEquals(5, mod.dps(now), 0);
    }

    @Test
    public void dps_sums_the_targets_health_drops() throws Exception {
        // 4 + 3 gives 7.0; the item is no EntityLivingBase, so the launcher lowers no health for
        // it.
        play("join", "attack 4", "tick", "attack 3", "tick", "attack 5 item", "tick");
        assertEquals("7.0 DPS", mod.value(4));
    }

    @Test
    public void a_new_target_restarts_dps_and_the_target_lapses() throws Exception {
        // Hitting a different mob is expected to discard the earlier 4, leaving only the zombie's
        // 2.
        play("join", "attack 4", "tick", "attack 2 zombie", "tick");
        assertEquals("2.0 DPS", mod.value(4));
        // Moves the last attack 1.1 s back, past the one-second limit, so the next tick drops the
        // target.
        mod.last_attack -= 1_100_000_000L;
        play("tick");
        assertNull(mod.target);
    }

    @Test
    public void toggle_sprint_sprints_while_forward_and_releases_its_own_sprint() throws Exception {
        mod.cfg.setProperty("m7", "true");
        play("join", "press W", "tick");
        assertTrue(mc.field_71439_g.func_70051_ag());
        // Left shift is what the stub player reads as sneaking.
        play("press LSHIFT", "tick");
        assertFalse(mc.field_71439_g.func_70051_ag());
        // Food 6 is expected to block the sprint; at 7, an item in use still blocks it.
        play("release LSHIFT", "food 6", "tick");
        assertFalse(mc.field_71439_g.func_70051_ag());
        play("food 7", "use on", "tick");
        assertFalse(mc.field_71439_g.func_70051_ag());
        // The sprint key held keeps the sprint; a sprint the game started is left alone.
        play("use off", "tick", "press LCONTROL", "release W", "tick");
        assertTrue(mc.field_71439_g.func_70051_ag());
        play("release LCONTROL", "tick");
        assertTrue(mc.field_71439_g.func_70051_ag());
    }

    @Test
    public void hitboxes_are_forced_on_and_put_back() throws Exception {
        mod.cfg.setProperty("m8", "true");
        // Each tick is expected to apply m8, and the frame line prints the RenderManager flag.
        assertTrue(play("join", "tick", "frame").contains("hitboxes=true"));
        mod.cfg.setProperty("m8", "false");
        assertTrue(play("tick", "frame").contains("hitboxes=false"));
        mod.cfg.setProperty("m8", "true");
        // Leaving the world is expected to turn hitboxes back off even though m8 stays true.
        assertTrue(play("tick", "leave", "tick", "frame").contains("hitboxes=false"));
    }

    @Test
    public void panel_opens_on_a_key_press_edge_and_closes_on_its_keys() throws Exception {
        assertEquals(0, open(0).page);
        // A second right shift press while the panel is open closes it.
        play("press RSHIFT", "tick");
        assertNull(mc.field_71462_r);
        // The release and tick make the grave press a new edge; grave opens the panel straight on
        // page 3.
        play("release RSHIFT", "tick", "press GRAVE", "tick");
        assertEquals(3, ((WhiteClient.Panel) mc.field_71462_r).page);
        play("press GRAVE", "tick");
        assertNull(mc.field_71462_r);
        // Escape is expected to close the panel.
        play("release GRAVE", "tick", "press RSHIFT", "tick", "press ESCAPE");
        assertNull(mc.field_71462_r);
    }

    @Test
    public void modules_page_toggles_and_tabs_switch() throws Exception {
        WhiteClient.Panel panel = open(0);
        click(153, 75);
        // Toggles are expected to flip m3 from off to on and m0 from on to off.
        click(9, 52);
        assertEquals("true", mod.cfg.getProperty("m3"));
        assertEquals("false", mod.cfg.getProperty("m0"));
        // This button is the tab for page 2.
        click(153, 27);
        assertEquals(2, panel.page);
        // Each change is expected to be saved to the file at once.
        assertTrue(new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("m3=true"));
    }

    @Test
    public void style_page_sets_colours_background_corner_key_and_title() throws Exception {
        WhiteClient.Panel panel = open(1);
        // Colour swatches sit 36 px apart, so the third gives color 2.
        click(9 + 2 * 36, 68);
        click(9 + 48, 106);
        click(9, 131);
        assertEquals("2", mod.cfg.getProperty("color"));
        assertEquals("1", mod.cfg.getProperty("bg"));
        assertEquals("1", mod.cfg.getProperty("corner"));
        // Clicking the key button starts capture; the next press is stored as its LWJGL code, and
        // F is 33.
        click(153, 131);
        play("press F");
        assertEquals("33", mod.cfg.getProperty("key"));
        // Editing the title starts from the current text, which defaults to White Client.
        click(9, 154);
        assertEquals("text", panel.editing);
        assertEquals("White Client", panel.draft);
    }

    @Test
    public void key_capture_refuses_right_shift_and_esc_cancels() throws Exception {
        WhiteClient.Panel panel = open(1);
        click(153, 131);
        // Right shift is refused, so capture keeps waiting.
        play("press RSHIFT");
        assertTrue(panel.capture);
        // Escape is expected to end only the capture, leaving key unset and the panel open.
        play("press ESCAPE");
        assertFalse(panel.capture);
        assertNull(mod.cfg.getProperty("key"));
        assertSame(panel, mc.field_71462_r);
    }

    @Test
    public void constructor_page_cycles_slots_and_edits_custom_actions() throws Exception {
        WhiteClient.Panel panel = open(2);
        click(153, 68);
        // The left button wraps 0 back to 12 and the right one wraps 12 forward to 0, so a slot
        // runs through 13 values.
        click(9, 136);
        assertEquals("0", mod.cfg.getProperty("slot1"));
        click(9, 136);
        assertEquals("12", mod.cfg.getProperty("slot1"));
        click(259, 136);
        assertEquals("0", mod.cfg.getProperty("slot1"));
        // Action 8 is the custom one, so its name and command buttons edit name8 and cmd8; escape
        // ends each edit before the next click.
        mod.cfg.setProperty("slot1", "8");
        click(9, 158);
        assertEquals("name8", panel.editing);
        play("press ESCAPE");
        click(153, 158);
        assertEquals("cmd8", panel.editing);
        play("press ESCAPE");
        // This button is expected to switch to page 3, the menu.
        click(9, 180);
        assertEquals(3, panel.page);
    }

    @Test
    public void my_menu_runs_its_actions() throws Exception {
        // Slot 5 holding action 8 puts the custom /say hi on the menu page.
        mod.cfg.setProperty("slot5", "8");
        mod.cfg.setProperty("cmd8", "/say hi");
        open(3);
        // Without --optifine the settings have no ofCustomSky field, so the Custom Sky action only
        // sets a status.
        click(9, 113);
        assertEquals("Custom Sky требует OptiFine 1.8.9", mod.status);
        // Fancy graphics starts true in GameSettings, so this turns it off, saves options.txt and
        // reloads the renderers.
        assertTrue(click(153, 113).contains("options saved: fancyGraphics:false\nrenderers reloaded"));
        // Running a command sends it as chat and closes the panel, hence the reopen before each
        // further click.
        assertTrue(click(153, 144).contains("chat: /say hi"));
        assertNull(mc.field_71462_r);
        open(3);
        assertTrue(click(9, 144).contains("chat: /gamemode 0"));
        open(3);
        click(9, 82);
        assertTrue(mc.field_71462_r instanceof GuiScreenResourcePacks);
    }

    @Test
    public void commands_need_a_slash_and_gamemode_a_singleplayer_world_with_commands() throws Exception {
        WhiteClient.Panel panel = open(3);
        // Each is expected to be rejected: no leading slash, a bare slash, 101 characters ("/say "
        // plus 96), and a line break. The command serves as the assertion's message.
        for (String command : new String[] {"say hi", "/", "/say " + new String(new char[96]).replace('\0', 'a'), "/a\nb"}) {
            mod.cfg.setProperty("cmd8", command);
            panel.run_action(8);
            assertEquals(command, "Укажи команду с / в конструкторе", mod.status);
        }
        // Action 8 and action 4 are both refused without a singleplayer world that allows
        // commands, and the panel stays open.
        mod.cfg.setProperty("cmd8", "/GM 1");
        play("join nocheats");
        panel.run_action(8);
        assertEquals("Нужен одиночный мир с командами", mod.status);
        play("join server");
        panel.run_action(4);
        assertEquals("Нужен одиночный мир с командами", mod.status);
        assertSame(panel, mc.field_71462_r);
    }

    @Test
    public void text_editing_saves_the_trimmed_draft_and_a_blank_removes_it() throws Exception {
        WhiteClient.Panel panel = open(1);
        click(9, 154);
        // Backspace drops the t from White Client, and "type  x§y" sends " x§y"; the § is expected
        // to be dropped, giving "White Clien xy".
        play("press BACK", "type  x§y", "press RETURN");
        assertEquals("White Clien xy", mod.cfg.getProperty("text"));
        String saved = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
        // The saved file is expected to begin with a #hud.example line ahead of the entries.
        assertTrue(saved.startsWith("#hud.example") && saved.contains("text=White Clien xy"));
        panel.edit("text", "");
        panel.draft = "   ";
        // A draft of only spaces trims to nothing, which is expected to remove the property.
        play("press RETURN");
        assertNull(mod.cfg.getProperty("text"));
        // A 99-character draft is expected to accept no more characters.
        panel.draft = new String(new char[99]);
        play("type a");
        assertEquals(99, panel.draft.length());
    }

    @Test
    public void num_falls_back_on_missing_negative_and_over_max_values() {
        // The fallback 4 comes back as is, even though it is above the max of 3.
        assertEquals(4, mod.num("corner", 4, 3));
        mod.cfg.setProperty("corner", "-1");
        assertEquals(4, mod.num("corner", 4, 3));
        mod.cfg.setProperty("corner", "9");
        assertEquals(4, mod.num("corner", 4, 3));
        mod.cfg.setProperty("corner", "3");
        assertEquals(3, mod.num("corner", 4, 3));
    }
}
