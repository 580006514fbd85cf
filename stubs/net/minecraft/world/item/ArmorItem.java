// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {

    private final EquipmentSlot slot;

    /**
     * Builds no armor attribute modifiers, unlike Minecraft.
     */
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties);
        this.slot = slot;
        this.maxDamage = material.m_7366_(slot);
    }

    public EquipmentSlot m_40402_() { return slot; }
}
