// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {

    public ItemStack effectsItem = ItemStack.EMPTY;

    public Arrow(Level level, LivingEntity shooter) { super(level, shooter); }

    /**
     * Just stores the stack; Minecraft copies its potion effects onto the arrow instead.
     */
    public void m_36878_(ItemStack stack) { effectsItem = stack; }
}
