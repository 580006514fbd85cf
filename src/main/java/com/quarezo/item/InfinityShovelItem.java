package com.quarezo.item;

import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

public class InfinityShovelItem extends ShovelItem {

    public InfinityShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
