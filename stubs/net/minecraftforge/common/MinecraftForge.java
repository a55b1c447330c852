/* Stand-in for Forge 1.8.9's MinecraftForge (the host, not served here). */
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /** Not final here, so that each test can start on an empty bus. */
    public static EventBus EVENT_BUS = new EventBus();
}
