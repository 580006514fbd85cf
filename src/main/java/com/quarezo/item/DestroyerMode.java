package com.quarezo.item;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Sneak + use on the world breaker, infinity axe or shovel flips the "DestroyerMode" flag that
 * InfinityBreakerHandler reads from the held stack's tag.
 */
final class DestroyerMode {

    private DestroyerMode() {
    }

    /**
     * Flips the flag on the server and tells the player the new state on the action bar. Returns
     * null when the player is not sneaking, so the item does what its base item does.
     */
    static InteractionResultHolder<ItemStack> toggle(Level level, Player player, InteractionHand hand) {
        if (!player.m_6047_()) return null;
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            boolean on = !stack.m_41784_().m_128471_("DestroyerMode");
            stack.m_41784_().m_128379_("DestroyerMode", on);
            player.m_5661_(new TextComponent("Destroyer Mode: " + (on ? "ON" : "OFF")), true);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
