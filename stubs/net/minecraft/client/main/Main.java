// Stand-in for Minecraft 1.18.2's client main: the example start.
package net.minecraft.client.main;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {

    /**
     * Unlike Minecraft's client main, which starts the game, this loads the mods, equips each
     * registered armor item, posts one player tick and prints what changed.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        ForgeRegistries.ITEMS.getEntries().keySet().forEach(id -> System.out.println("registered " + id));

        ServerPlayer player = new ServerPlayer(new ServerLevel());
        for (Item item : ForgeRegistries.ITEMS.getEntries().values()) {
            if (item instanceof ArmorItem armor) player.setItemSlot(armor.m_40402_(), new ItemStack(armor));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));

        player.activeEffects.values().forEach(effect -> System.out.println("effect " + effect.effect().name()
                + " for " + effect.duration() + " ticks, amplifier " + effect.amplifier()));
        System.out.println("may fly: " + player.m_150110_().f_35936_ + ", flying speed " + player.m_150110_().flyingSpeed);
        System.out.println("food " + player.m_36324_().foodLevel + ", saturation " + player.m_36324_().saturationLevel);
    }
}
