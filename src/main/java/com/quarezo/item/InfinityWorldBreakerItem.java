package com.quarezo.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

public class InfinityWorldBreakerItem extends PickaxeItem {

    public InfinityWorldBreakerItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
