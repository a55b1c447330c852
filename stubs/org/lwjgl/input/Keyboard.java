/* Stand-in for LWJGL 2's Keyboard (the host, not served here): key codes as LWJGL numbers them, and
 * the held state that the launcher sets. */
package org.lwjgl.input;

import java.lang.reflect.Field;

public class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_RETURN = 28, KEY_LCONTROL = 29,
            KEY_GRAVE = 41, KEY_LSHIFT = 42, KEY_RSHIFT = 54, KEY_F1 = 59, KEY_F3 = 61, KEY_NUMPADENTER = 156,
            KEY_Q = 16, KEY_W = 17, KEY_E = 18, KEY_R = 19, KEY_T = 20, KEY_Y = 21, KEY_U = 22, KEY_I = 23,
            KEY_O = 24, KEY_P = 25, KEY_A = 30, KEY_S = 31, KEY_D = 32, KEY_F = 33, KEY_G = 34, KEY_H = 35,
            KEY_J = 36, KEY_K = 37, KEY_L = 38, KEY_Z = 44, KEY_X = 45, KEY_C = 46, KEY_V = 47, KEY_B = 48,
            KEY_N = 49, KEY_M = 50;
    private static final boolean[] held = new boolean[256];

    public static boolean isKeyDown(int code) {
        return held[code];
    }

    public static void setKeyDown(int code, boolean down) {
        held[code] = down;
    }

    /** The constant's name without KEY_, or null for a code that has none. */
    public static String getKeyName(int code) {
        try {
            for (Field field : Keyboard.class.getFields()) if (field.getInt(null) == code) return field.getName().substring(4);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** The code of a name without KEY_, or 0 for an unknown name. */
    public static int getKeyIndex(String name) {
        try {
            return Keyboard.class.getField("KEY_" + name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
