// Stand-in for Forge 40.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {

    /** Fired by the host on each mod bus, once, when the registries are built. */
    public static class Register<T> extends RegistryEvent {
    }
}
