/*
 * Tests the full armor set through the Forge events it reacts to: cancelled damage events, server
 * end-of-tick upkeep (fire, harmful effects, food, flight) and the client overlays it hides. Each
 * test reloads the mod first and dresses a player with Game.wearing. Game.post returns true when a
 * handler cancelled the event, so lists of booleans read as "stopped or not" for each event. Ticks
 * go through Game.tick, which posts only the END phase.
 */
package com.quarezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArmorTest {

    @BeforeEach
    void load() throws Exception {
        Game.load();
    }

    /**
     * Posts attack, hurt (5 damage), damage and death events in that order and returns whether
     * each one was cancelled.
     */
    private static List<Boolean> hit(Player player) {
        return List.of(Game.post(new LivingAttackEvent(player)), Game.post(new LivingHurtEvent(player, new DamageSource(null), 5)),
                Game.post(new LivingDamageEvent(player)), Game.post(new LivingDeathEvent(player)));
    }

    @Test
    void fullSetStopsEveryHit() {
        Player player = Game.wearing(new ServerPlayer(new ServerLevel()));
        // Health starts at 0 so the later check for 20 shows the handlers restored it during the
        // hits.
        player.m_21153_(0);
        assertEquals(List.of(true, true, true, true), hit(player));
        assertEquals(20, player.getHealth());
        List<ItemStack> armor = player.m_150109_().f_35975_;
        // set returns the old element, so this swaps the first two armor slots. Two pieces now sit
        // in each other's slot, which no longer counts as a full set, and no event is stopped.
        armor.set(0, armor.set(1, armor.get(0)));
        assertEquals(List.of(false, false, false, false), hit(player));
    }

    @Test
    void serverEndTickClearsHarmAndGivesEffects() {
        Player server = Game.wearing(new ServerPlayer(new ServerLevel()));
        Player client = Game.wearing(new AbstractClientPlayer(new Level(true)));
        for (Player player : List.of(server, client)) {
            // 8 seconds on fire is 160 ticks, the value checked below.
            player.m_20254_(8);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, true));
        }
        // A START-phase tick on the server and an END-phase tick on the client must both leave the
        // fire and the two effects untouched.
        Game.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, server));
        Game.tick(client);
        for (Player player : List.of(server, client)) {
            assertEquals(160, player.remainingFireTicks);
            assertEquals(2, player.activeEffects.size());
        }
        // Only the server's END tick acts: fire drops to 0 and the two effects are replaced by
        // exactly four hidden ambient ones, lasting 220 or 300 ticks, one of them at amplifier 2.
        Game.tick(server);
        assertEquals(0, server.remainingFireTicks);
        assertEquals(Map.of(
                MobEffects.f_19607_, new MobEffectInstance(MobEffects.f_19607_, 220, 0, true, false),
                MobEffects.f_19608_, new MobEffectInstance(MobEffects.f_19608_, 220, 0, true, false),
                MobEffects.f_19611_, new MobEffectInstance(MobEffects.f_19611_, 300, 0, true, false),
                MobEffects.f_19596_, new MobEffectInstance(MobEffects.f_19596_, 220, 2, true, false)),
                server.activeEffects);
    }

    /** Plain players: InfinitySpeedHandler gives flight to server players only. */
    @Test
    void flightIsGrantedAndTakenBackOnce() {
        Player player = Game.wearing(new Player(new ServerLevel()));
        Game.tick(player);
        // The first tick grants flight and records in persistent data that the armor did it.
        assertTrue(player.m_150110_().f_35936_ && player.getPersistentData().m_128471_("quarezo_granted_flight"));
        player.m_150110_().f_35935_ = true;
        // Flying is switched on before the helmet comes off, so the next tick must clear both
        // flags and the record.
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        Game.tick(player);
        assertFalse(player.m_150110_().f_35936_ || player.m_150110_().f_35935_
                || player.getPersistentData().m_128471_("quarezo_granted_flight"));
        // With the record gone, a later manual grant is left alone.
        player.m_150110_().f_35936_ = true;
        Game.tick(player);
        assertTrue(player.m_150110_().f_35936_);

        // flier could already fly before dressing, so no record is written and taking off the
        // boots keeps its flight; creative wears the set but ends its tick without the flag.
        Player flier = new Player(new ServerLevel()), creative = Game.wearing(new Player(new ServerLevel()));
        flier.m_150110_().f_35936_ = true;
        Game.tick(Game.wearing(flier));
        flier.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        Game.tick(flier);
        assertTrue(flier.m_150110_().f_35936_);
        creative.creative = true;
        Game.tick(creative);
        assertFalse(creative.m_150110_().f_35936_);
    }

    @Test
    void fullSetKeepsFoodAndSaturationFull() {
        Player player = Game.wearing(new Player(new ServerLevel()));
        // Food 3 and saturation 0 are both filled to 20 by one tick; with the leggings gone, food
        // 3 stays 3.
        player.m_36324_().m_38705_(3);
        player.m_36324_().m_38717_(0);
        Game.tick(player);
        assertEquals(List.of(20, 20f), List.of(player.m_36324_().foodLevel, player.m_36324_().saturationLevel));
        player.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        player.m_36324_().m_38705_(3);
        Game.tick(player);
        assertEquals(3, player.m_36324_().foodLevel);
    }

    @Test
    void hudHidesPotionIconsAndTheLocalWearersFire() {
        // Only the potion-icons layer is cancelled, not an arbitrary layer.
        assertTrue(Game.post(new RenderGameOverlayEvent.PreLayer(ForgeIngameGui.POTION_ICONS_ELEMENT)));
        assertFalse(Game.post(new RenderGameOverlayEvent.PreLayer(new Object())));
        RenderBlockOverlayEvent.OverlayType fire = RenderBlockOverlayEvent.OverlayType.FIRE;
        // The fire overlay is hidden only once a local player exists and wears the set; the water
        // overlay never is.
        assertFalse(Game.post(new RenderBlockOverlayEvent(fire)));
        Minecraft.m_91087_().f_91074_ = new AbstractClientPlayer(new Level(true));
        assertFalse(Game.post(new RenderBlockOverlayEvent(fire)));
        Game.wearing(Minecraft.m_91087_().f_91074_);
        assertTrue(Game.post(new RenderBlockOverlayEvent(fire)));
        assertFalse(Game.post(new RenderBlockOverlayEvent(RenderBlockOverlayEvent.OverlayType.WATER)));
    }
}
