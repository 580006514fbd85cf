/*
 * Client-only rendering changes, bound to the Forge bus for Dist.CLIENT by the class annotation.
 * The potion-icons overlay is canceled for every player at all times, without any armor test. The
 * fire block overlay is hidden only when the local player wears the full Infinity set.
 */
package com.quarezo;

import com.quarezo.registry.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = QuareZo.MODID, value = Dist.CLIENT)
public final class InfinityHudHandler {

    /**
     * Slots 0 to 3 must hold boots, leggings, chestplate and helmet in that order, the same test
     * the armor handler uses.
     */
    private static boolean wearingFullSet(Player player) {
        return player.m_150109_().f_35975_.get(0).m_150930_(ModItems.INFINITY_BOOTS.get())
                && player.m_150109_().f_35975_.get(1).m_150930_(ModItems.INFINITY_LEGGINGS.get())
                && player.m_150109_().f_35975_.get(2).m_150930_(ModItems.INFINITY_CHESTPLATE.get())
                && player.m_150109_().f_35975_.get(3).m_150930_(ModItems.INFINITY_HELMET.get());
    }

    // =========================
    // POTION ICONS HIDER (HUD)
    // =========================
    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.PreLayer event) {
        // No full-set test is made, so these icons stay hidden whatever the player wears.
        if (event.getOverlay() == ForgeIngameGui.POTION_ICONS_ELEMENT) {
            event.setCanceled(true);
        }
    }

    // =========================
    // FIRE OVERLAY HIDER
    // =========================
    @SubscribeEvent
    public static void onRenderBlockOverlay(RenderBlockOverlayEvent event) {
        // The null check covers times when no local player exists.
        Player player = Minecraft.m_91087_().f_91074_;

        if (player != null
                && wearingFullSet(player)
                && event.getOverlayType() == RenderBlockOverlayEvent.OverlayType.FIRE) {
            event.setCanceled(true);
        }
    }
}
