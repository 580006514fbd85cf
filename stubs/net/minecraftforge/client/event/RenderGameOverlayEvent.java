// Stand-in for Forge 40.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {

    public static class PreLayer extends RenderGameOverlayEvent {

        private final Object overlay;

        public PreLayer(Object overlay) { this.overlay = overlay; }

        public Object getOverlay() { return overlay; }
    }
}
