package com.quarezo.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;

public class InfinityAxeItem extends AxeItem {

    public InfinityAxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
