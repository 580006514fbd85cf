/*
 * An axe whose use action first offers the press to DestroyerMode.toggle, which answers only while
 * the player is sneaking; any other use falls through to the ordinary axe behaviour.
 */
package com.quarezo.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

/**
 * Sneak + use toggles Destroyer Mode; InfinityBreakerHandler does the mining.
 */
public class InfinityAxeItem extends AxeItem {

    public InfinityAxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        InteractionResultHolder<ItemStack> toggled = DestroyerMode.toggle(level, player, hand);
        // A null holder means the player was not sneaking, so the base axe decides the result; a
        // non-null holder already carries the stack with the flipped flag.
        return toggled != null ? toggled : super.m_7203_(level, player, hand);
    }
}
