/* Stand-in for Minecraft 1.8.9's FontRenderer (the host, not served here): 6 px a character, § codes
 * take no room, and drawing prints the text. */
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_175063_a(String text, float x, float y, int color) {
        System.out.printf("text %d %d #%08X %s%n", (int) x, (int) y, color, text);
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '§') i++;
            else width += 6;
        }
        return width;
    }

    /** The longest start of text that fits in max pixels. */
    public String func_78269_a(String text, int max) {
        int end = 0;
        while (end < text.length() && func_78256_a(text.substring(0, end + 1)) <= max) end++;
        return text.substring(0, end);
    }
}
