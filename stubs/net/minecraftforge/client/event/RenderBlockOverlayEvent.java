// Stand-in for Forge 40.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderBlockOverlayEvent extends Event {

    public enum OverlayType {
        FIRE, BLOCK, WATER
    }

    private final OverlayType overlayType;

    public RenderBlockOverlayEvent(OverlayType overlayType) { this.overlayType = overlayType; }

    public OverlayType getOverlayType() { return overlayType; }
}
