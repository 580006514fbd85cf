/*
 * Sets break speed to 1,000,000 whenever the main-hand item is the World Breaker, the Infinity axe
 * or the Infinity shovel, whatever the block or the Destroyer Mode flag; items are compared by
 * identity against the registry objects.
 */
package com.quarezo;

import com.quarezo.registry.ModItems;

import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfinityToolHandler {

    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Item heldItem = event.getPlayer().m_21205_().m_41720_();

        if (heldItem == ModItems.WORLD_BREAKER.get() ||
                heldItem == ModItems.INFINITY_AXE.get() ||
                heldItem == ModItems.INFINITY_SHOVEL.get()) {
            event.setNewSpeed(1_000_000f);
        }
    }
}
