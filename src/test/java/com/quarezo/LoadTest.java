/*
 * Checks what loading the mod registers: item count, classes, armor slots, fire resistance and
 * stack size. It ends with one tick that proves two handlers are live. Loading twice must not
 * create new items.
 */
package com.quarezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quarezo.item.InfinityArmorItem;
import com.quarezo.item.InfinityAxeItem;
import com.quarezo.item.InfinityBowItem;
import com.quarezo.item.InfinityShovelItem;
import com.quarezo.item.InfinityWorldBreakerItem;

import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {

    @Test
    void theModLoads() throws Exception {
        Game.load();
        Item sword = Game.item("infinity_sword");
        Game.load();
        // The second load returns the very same sword instance.
        assertSame(sword, Game.item("infinity_sword"));
        // Eleven items: the seven named below plus the four armor pieces.
        assertEquals(11, ForgeRegistries.ITEMS.getEntries().size());
        Map.of("world_breaker", InfinityWorldBreakerItem.class, "infinity_axe", InfinityAxeItem.class,
                "infinity_shovel", InfinityShovelItem.class, "infinity_bow", InfinityBowItem.class,
                "infinity_sword", SwordItem.class, "infinity_hoe", HoeItem.class, "infinity_ingot", Item.class)
                .forEach((id, type) -> assertEquals(type, Game.item(id).getClass(), id));
        List<String> armor = List.of("infinity_boots", "infinity_leggings", "infinity_chestplate", "infinity_helmet");
        // Boots to helmet map onto FEET and the three slots after it in the enum.
        for (int i = 0; i < 4; i++) {
            InfinityArmorItem piece = (InfinityArmorItem) Game.item(armor.get(i));
            assertEquals(EquipmentSlot.values()[EquipmentSlot.FEET.ordinal() + i], piece.m_40402_());
        }
        // Every item except the ingot is fire resistant.
        ForgeRegistries.ITEMS.getEntries().forEach((id, item) ->
                assertEquals(!id.m_135815_().equals("infinity_ingot"), item.isFireResistant(), id.toString()));
        assertEquals(1, Game.item("infinity_bow").getMaxStackSize());

        // One tick reaches a handler that the constructor registered and one registered by annotation.
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        // A world breaker in inventory slot 3 comes out of one tick with level 10 of f_44987_, and
        // the player can fly. This reaches a handler registered by the constructor and one
        // registered by annotation.
        player.m_150109_().f_35974_.set(3, Game.stack("world_breaker"));
        Game.tick(player);
        assertEquals(10, EnchantmentHelper.m_44831_(player.m_150109_().f_35974_.get(3)).get(Enchantments.f_44987_));
        assertTrue(player.m_150110_().f_35936_);
    }
}
