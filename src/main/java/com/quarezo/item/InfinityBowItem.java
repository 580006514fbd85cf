/*
 * Bow that, when a player releases it, spawns a fan of five arrows and plays one sound, all only
 * when level.f_46443_ is false. findArrow picks the stack the arrows copy from the player's
 * inventory, and m_5551_ builds and launches each arrow in turn.
 */
package com.quarezo.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class InfinityBowItem extends BowItem {

    public InfinityBowItem(Properties properties) {
        super(properties);
    }

    /**
     * Two passes over the same list set the priority. The first stack matching Items.f_42738_ wins
     * even over an ArrowItem stack that comes earlier. If neither pass finds one, a new default
     * stack of Items.f_42412_ is used, and the stack that is found is only read here, never
     * shrunk.
     */
    private ItemStack findArrow(Player player) {
        for (ItemStack item : player.m_150109_().f_35974_) {
            if (!item.m_41619_() && item.m_150930_(Items.f_42738_)) {
                return item;
            }
        }
        for (ItemStack item : player.m_150109_().f_35974_) {
            if (!item.m_41619_() && item.m_41720_() instanceof ArrowItem) {
                return item;
            }
        }
        return Items.f_42412_.m_7968_();
    }

    @Override
    public void m_5551_(ItemStack bowStack, Level level, LivingEntity livingEntity, int charge) {
        if (!(livingEntity instanceof Player player)) return;

        if (!level.f_46443_) {
            ItemStack arrowStack = findArrow(player);

            // Each offset is added to the value of m_146908_, so the five arrows spread in steps
            // of 4, from -8 to 8, around the player's aim. Every other setting is the same for all
            // five arrows.
            float[] yaws = {-8f, -4f, 0f, 4f, 8f};
            for (float yawOffset : yaws) {
                Arrow arrow = new Arrow(level, player);
                arrow.m_36878_(arrowStack);
                arrow.m_36781_(100000.0);
                arrow.m_20254_(100);
                arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                arrow.m_37251_(player, player.m_146909_(), player.m_146908_() + yawOffset, 0f, 3.0f, 0f);
                level.m_7967_(arrow);
            }

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11687_, SoundSource.PLAYERS, 1f, 1f);
        }
    }
}
