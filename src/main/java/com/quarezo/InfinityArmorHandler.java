/*
 * Gives a player who wears all four Infinity armor pieces protection and perks through Forge event
 * handlers, and every handler uses the same wearingFullSet test. For such a player the attack,
 * hurt and damage events are canceled. On death, health is first set to the value from m_21233_
 * and then the death is canceled. Each server-side end of tick, the full set clears seven effects,
 * refreshes four hidden effects and allows flight, while the persistent flag
 * "quarezo_granted_flight" records that this handler allowed flight, so it only takes back flight
 * it gave. A separate tooltip handler rewrites the Infinity sword's damage line.
 */
package com.quarezo;

import com.quarezo.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfinityArmorHandler {

    /**
     * Slots 0 to 3 of f_35975_ must hold boots, leggings, chestplate and helmet in that order, and
     * the first mismatch short-circuits to false, so a partial set grants nothing anywhere in this
     * class.
     */
    private static boolean wearingFullSet(Player player) {
        return player.m_150109_().f_35975_.get(0).m_150930_(ModItems.INFINITY_BOOTS.get())
                && player.m_150109_().f_35975_.get(1).m_150930_(ModItems.INFINITY_LEGGINGS.get())
                && player.m_150109_().f_35975_.get(2).m_150930_(ModItems.INFINITY_CHESTPLATE.get())
                && player.m_150109_().f_35975_.get(3).m_150930_(ModItems.INFINITY_HELMET.get());
    }

    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        // Attack, hurt and damage are each canceled with the same test, so damage that gets past
        // one stage is still stopped at the next.
        if (event.getEntityLiving() instanceof Player player && wearingFullSet(player)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntityLiving() instanceof Player player && wearingFullSet(player)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        if (event.getEntityLiving() instanceof Player player && wearingFullSet(player)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntityLiving() instanceof Player player && wearingFullSet(player)) {
            // Health is set before cancelling so the player does not stay at the health that
            // triggered death.
            player.m_21153_(player.m_21233_());
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Without the phase check the handler would run twice per tick, once for START and once
        // for END.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        // Server side only for authority
        if (player.f_19853_.f_46443_) return;

        // Computed once and reused by both the effect-clearing block and the perk block below.
        boolean fullSet = wearingFullSet(player);

        if (fullSet) {
            player.m_20095_();

            player.m_21195_(MobEffects.f_19604_);
            player.m_21195_(MobEffects.f_19610_);
            player.m_21195_(MobEffects.f_19615_);
            player.m_21195_(MobEffects.f_19614_);
            player.m_21195_(MobEffects.f_19612_);
            player.m_21195_(MobEffects.f_19597_);
            player.m_21195_(MobEffects.f_19613_);
        }

        // Read before any change this tick, so the else branch knows whether an earlier tick
        // granted flight.
        boolean grantedByUs = player.getPersistentData().m_128471_("quarezo_granted_flight");

        if (fullSet) {
            // Durations of 220 and 300 ticks are renewed every tick, so the effects never run out
            // while the set is worn and fade within that many ticks after it comes off; the
            // true/false flags make them ambient and invisible, and amplifier 2 on the last line
            // gives level III.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 220, 0, true, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 220, 0, true, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, true, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 2, true, false));

            // Players for whom m_7500_ or m_5833_ is true are skipped both when granting and when
            // revoking, so their flight state is left alone.
            if (!player.m_7500_() && !player.m_5833_()) {
                // Flight is flagged as ours only when it was not already allowed, so flight
                // allowed by other means is never marked and is never revoked here.
                if (!player.m_150110_().f_35936_) {
                    player.m_150110_().f_35936_ = true;
                    player.m_6885_();
                    player.getPersistentData().m_128379_("quarezo_granted_flight", true);
                }
            }
        } else {
            // Only revoke if WE granted it
            if (grantedByUs && !player.m_7500_() && !player.m_5833_()) {
                player.m_150110_().f_35936_ = false;
                player.m_150110_().f_35935_ = false;
                // m_6885_ sends the changed abilities, and removing the flag afterwards means
                // revocation happens only once.
                player.m_6885_();
                player.getPersistentData().m_128473_("quarezo_granted_flight");
            }
        }
    }

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {

        // Tooltips of every other item are left untouched.
        if (!event.getItemStack().m_150930_(ModItems.INFINITY_SWORD.get())) return;

        for (int i = 0; i < event.getToolTip().size(); i++) {
            Component line = event.getToolTip().get(i);

            // Lines are matched by their rendered text, so every line containing "Attack Damage"
            // is replaced; set(i) keeps the list size, so the index loop stays valid.
            if (line.getString().contains("Attack Damage")) {
                event.getToolTip().set(i,
                        new TextComponent(
                                " \u221e Attack Damage"
                        )
                );
            }
        }
    }
}
