/* Stand-in for Forge 1.8.9's Event (the host, not served here). */
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
