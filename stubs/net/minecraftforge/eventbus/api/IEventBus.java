// Stand-in for Forge 40.
package net.minecraftforge.eventbus.api;

public interface IEventBus {

    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls each listener whose parameter accepts the event, skipping the rest once it is canceled. */
    boolean post(Event event);
}
