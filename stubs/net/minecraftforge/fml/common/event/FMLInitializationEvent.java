/* Stand-in for Forge 1.8.9's FMLInitializationEvent (the host, not served here). */
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
