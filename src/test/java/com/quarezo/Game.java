/*
 * Helpers shared by the tests: loading the mod on the client dist, looking up items in the quarezo
 * namespace, dressing a player, and posting events to the Forge bus. Calls are meant to follow
 * load, since item lookups and wearing read the item registry it fills.
 */
package com.quarezo;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod loaded on the client side through the stand-in loader, and the game's side of each job. */
final class Game {

    static void load() throws Exception {
        // LoadTest shows that a second load keeps the same item instances, so each test can call
        // this safely.
        ModLoader.load(Dist.CLIENT);
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("quarezo", id));
    }

    static ItemStack stack(String id) {
        return new ItemStack(item(id));
    }

    /** Puts each infinity armor piece in its own slot. */
    static <P extends Player> P wearing(P player) {
        // Every registered ArmorItem goes into the slot it declares, so one item per slot ends up
        // worn.
        for (Item item : ForgeRegistries.ITEMS.getEntries().values()) {
            if (item instanceof ArmorItem armor) player.setItemSlot(armor.m_40402_(), new ItemStack(armor));
        }
        return player;
    }

    /**
     * Returns true when a handler cancelled the event.
     */
    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Posts only the END phase, which is the phase the per-tick handlers act on.
     */
    static void tick(Player player) {
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }
}
