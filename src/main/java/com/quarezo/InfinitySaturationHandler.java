/*
 * Keeps a full-set wearer's food fully topped up: on each server end of tick, when all four
 * equipment slots hold the Infinity pieces, the two m_36324_ values are set to 20 and 20.0f. Slots
 * are read through EquipmentSlot, and the class is hooked up by QuareZo.
 */
package com.quarezo;

import com.quarezo.registry.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfinitySaturationHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.f_19853_.f_46443_)
            return;

        Player player = event.player;
        boolean fullInfinitySet = player.m_6844_(EquipmentSlot.HEAD)
                .m_150930_(ModItems.INFINITY_HELMET.get()) &&
                player.m_6844_(EquipmentSlot.CHEST)
                        .m_150930_(ModItems.INFINITY_CHESTPLATE.get()) &&
                player.m_6844_(EquipmentSlot.LEGS)
                        .m_150930_(ModItems.INFINITY_LEGGINGS.get()) &&
                player.m_6844_(EquipmentSlot.FEET)
                        .m_150930_(ModItems.INFINITY_BOOTS.get());

        if (fullInfinitySet) {
            // Values are set, not added, every tick, so any drain between ticks is undone on the
            // next one.
            player.m_36324_().m_38705_(20);
            player.m_36324_().m_38717_(20.0f);
        }
    }
}
