/*
 * Armor piece with durability turned off that can show a separate helmet model on the client.
 * initializeClient gives the game a render-properties object, and its getArmorModel is asked for a
 * model each time a slot is drawn. It replaces the model only for a helmet drawn in the HEAD slot
 * and otherwise returns the model it was given.
 */
package com.quarezo.item;

import com.quarezo.client.InfinityArmorSpikesClient;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.IItemRenderProperties;

public class InfinityArmorItem extends ArmorItem {

    public InfinityArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            @Override
            public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack,
                                                  EquipmentSlot armorSlot, HumanoidModel<?> original) {
                // Both checks are needed. The item's own slot from m_40402_ must be HEAD and the
                // slot being drawn must be HEAD, so a chestplate never gets the helmet model. A
                // null from InfinityArmorSpikesClient also falls through to original.
                if (InfinityArmorItem.this.m_40402_() == EquipmentSlot.HEAD && armorSlot == EquipmentSlot.HEAD) {
                    HumanoidModel<?> customModel = InfinityArmorSpikesClient.getOpenHelmetModel();
                    if (customModel != null) return customModel;
                }
                return original;
            }
        });
    }

    @Override
    public boolean m_41465_() {
        return false;
    }

    /**
     * Returns false for every stack without reading the stack argument.
     */
    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }
}
