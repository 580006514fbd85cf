/*
 * Whenever the m_7639_ source of a hurt event is a player holding the Infinity sword in either
 * hand, the damage is raised to at least 1000 times the target's m_21233_ value, and Math.max
 * keeps any amount that is already higher.
 */
package com.quarezo;

import com.quarezo.registry.ModItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = QuareZo.MODID)
public class InfinitySwordHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntityLiving();

        if (!(event.getSource().m_7639_() instanceof Player player))
            return;

        boolean holdingInfinitySword = player.m_21205_().m_150930_(ModItems.INFINITY_SWORD.get()) ||
                player.m_21206_().m_150930_(ModItems.INFINITY_SWORD.get());

        // The wielder never gets the boosted damage applied to themselves
        if (holdingInfinitySword && target != player) {
            // 1000x max health = Instakill
            event.setAmount(Math.max(event.getAmount(), target.m_21233_() * 1000));
        }
    }
}
