/* Stand-in for Minecraft 1.8.9's GameSettings (the host, not served here). */
package net.minecraft.client.settings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public KeyBinding field_74351_w = new KeyBinding(Keyboard.KEY_W), field_74370_x = new KeyBinding(Keyboard.KEY_A),
            field_74368_y = new KeyBinding(Keyboard.KEY_S), field_74366_z = new KeyBinding(Keyboard.KEY_D),
            field_151444_V = new KeyBinding(Keyboard.KEY_LCONTROL);
    /** Hide GUI (F1), debug screen (F3), fancy graphics. */
    public boolean field_74319_N, field_74330_P, field_74347_j = true;
    private final File options;

    public GameSettings(File game_dir) {
        options = new File(game_dir, "options.txt");
    }

    /** Writes options.txt, with ofCustomSky where OptiFine adds the field. */
    public void func_74303_b() {
        String text = "fancyGraphics:" + field_74347_j + "\n";
        try {
            text += "ofCustomSky:" + getClass().getField("ofCustomSky").get(this) + "\n";
        } catch (ReflectiveOperationException e) {
            // Without OptiFine there is no such option.
        }
        try {
            Files.write(options.toPath(), text.getBytes(StandardCharsets.UTF_8));
            System.out.println("options saved: " + text.trim().replace('\n', ' '));
        } catch (IOException e) {
            System.out.println("options not saved: " + e);
        }
    }
}
