/*
 * Constant values for the single INFINITY tier, which every tool registered in ModItems is built
 * with.
 */
package com.quarezo.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum InfinityTier
implements Tier {

    INFINITY;

    @Override
    public int m_6609_() {
        return 0;
    }

    @Override
    public float m_6624_() {
        return 1000.0f;
    }

    @Override
    public float m_6631_() {
        return 1000.0f;
    }

    @Override
    public int m_6604_() {
        return 4;
    }

    @Override
    public int m_6601_() {
        return 100;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.f_43901_;
    }
}
