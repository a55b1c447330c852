/* Stand-in for Forge 1.8.9's RenderGameOverlayEvent (the host, not served here). */
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public final ScaledResolution resolution;
    public final ElementType type;

    public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
        this.resolution = resolution;
        this.type = type;
    }

    /**
     * Only ALL exists in this stub, unlike Forge, which also lists overlay parts such as HEALTH.
     */
    public enum ElementType {
        ALL
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ScaledResolution resolution, ElementType type) {
            super(resolution, type);
        }
    }
}
