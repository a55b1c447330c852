/* Stand-in for LWJGL 2's Display (the host, not served here): the launcher's window always has focus. */
package org.lwjgl.opengl;

public class Display {
    public static boolean isActive() {
        return true;
    }
}
