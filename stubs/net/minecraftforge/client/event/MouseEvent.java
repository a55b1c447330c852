/* Stand-in for Forge 1.8.9's MouseEvent (the host, not served here). */
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class MouseEvent extends Event {
    public final int button;
    /** True for a press, false for a release. */
    public final boolean buttonstate;

    public MouseEvent(int button, boolean buttonstate) {
        this.button = button;
        this.buttonstate = buttonstate;
    }
}
