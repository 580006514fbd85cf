/*
 * Fixed armor stats shared by all four armor pieces through the single INFINITY constant. Every
 * method returns a constant, and only the defense lookup varies by slot.
 */
package com.quarezo.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum InfinityArmorMaterial
implements ArmorMaterial {

    INFINITY;

    @Override
    public int m_7366_(EquipmentSlot slot) {
        return 1000000; // Massive durability to make it "unbreakable" in practice
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        // Any slot other than the four armor slots, such as a hand slot, reaches default and gets
        // 0 defense.
        switch (slot) {
            case HEAD: return 100;    // Massive defense
            case CHEST: return 200;   // Massive defense
            case LEGS: return 150;    // Massive defense
            case FEET: return 100;    // Massive defense
            default: return 0;
        }
    }

    @Override
    public int m_6646_() {
        return 100; // Very high enchantability
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11679_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        // The "quarezo" namespace here has to match the one ITEMS is created with in ModItems.
        return "quarezo:infinity";
    }

    @Override
    public float m_6651_() {
        return 100.0f; // Massive toughness
    }

    @Override
    public float m_6649_() {
        return 1.0f; // Maximum knockback resistance
    }
}
