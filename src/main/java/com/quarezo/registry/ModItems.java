/*
 * Declares every item of the mod in one deferred register under the "quarezo" namespace. Each
 * RegistryObject holds a supplier, so the items are built only when Forge fills the item registry,
 * and that requires ITEMS to be registered with the mod event bus. The tools share
 * InfinityTier.INFINITY, and the four armor pieces share InfinityArmorMaterial.INFINITY and differ
 * only by slot.
 */
package com.quarezo.registry;

import com.quarezo.item.InfinityArmorItem;
import com.quarezo.item.InfinityArmorMaterial;
import com.quarezo.item.InfinityAxeItem;
import com.quarezo.item.InfinityBowItem;
import com.quarezo.item.InfinityShovelItem;
import com.quarezo.item.InfinityTier;
import com.quarezo.item.InfinityWorldBreakerItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * The namespace must equal the mod id. It matches the "quarezo:" prefix in
     * InfinityArmorMaterial.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "quarezo");

    /**
     * The ingot is the only entry that does not chain m_41486_() on its properties.
     */
    public static final RegistryObject<Item> INFINITY_INGOT = ITEMS.register("infinity_ingot",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));

    /**
     * The sword and hoe constructors take an int 1000, while the axe and shovel classes take a
     * float 1000.0f. The last number differs per tool: -2.4f here, then -2.8f, -3.0f or 0.0f
     * below.
     */
    public static final RegistryObject<Item> INFINITY_SWORD = ITEMS.register("infinity_sword",
            () -> new SwordItem(InfinityTier.INFINITY, 1000, -2.4f,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_()));

    /**
     * Each string becomes the path of the item's id under the namespace, so "world_breaker" is
     * registered as quarezo:world_breaker.
     */
    public static final RegistryObject<Item> WORLD_BREAKER = ITEMS.register("world_breaker",
            () -> new InfinityWorldBreakerItem(InfinityTier.INFINITY, 1000, -2.8f,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_()));

    public static final RegistryObject<Item> INFINITY_AXE = ITEMS.register("infinity_axe",
            () -> new InfinityAxeItem(InfinityTier.INFINITY, 1000.0f, -3.0f,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_()));

    public static final RegistryObject<Item> INFINITY_SHOVEL = ITEMS.register("infinity_shovel",
            () -> new InfinityShovelItem(InfinityTier.INFINITY, 1000.0f, -3.0f,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_()));

    public static final RegistryObject<Item> INFINITY_HOE = ITEMS.register("infinity_hoe",
            () -> new HoeItem(InfinityTier.INFINITY, 1000, 0.0f,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41486_()));

    /**
     * Every armor piece is an InfinityArmorItem. The slot passed here is what its getArmorModel
     * compares against HEAD, so only this entry can get the open helmet model.
     */
    public static final RegistryObject<Item> INFINITY_HELMET = ITEMS.register("infinity_helmet",
            () -> new InfinityArmorItem(InfinityArmorMaterial.INFINITY, EquipmentSlot.HEAD,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_()));

    public static final RegistryObject<Item> INFINITY_CHESTPLATE = ITEMS.register("infinity_chestplate",
            () -> new InfinityArmorItem(InfinityArmorMaterial.INFINITY, EquipmentSlot.CHEST,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_()));

    public static final RegistryObject<Item> INFINITY_LEGGINGS = ITEMS.register("infinity_leggings",
            () -> new InfinityArmorItem(InfinityArmorMaterial.INFINITY, EquipmentSlot.LEGS,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_()));

    public static final RegistryObject<Item> INFINITY_BOOTS = ITEMS.register("infinity_boots",
            () -> new InfinityArmorItem(InfinityArmorMaterial.INFINITY, EquipmentSlot.FEET,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_()));

    /**
     * The bow is the only entry that also chains m_41487_(1) on its properties.
     */
    public static final RegistryObject<Item> INFINITY_BOW = ITEMS.register("infinity_bow",
            () -> new InfinityBowItem(new Item.Properties()
                    .m_41491_(CreativeModeTab.f_40757_)
                    .m_41486_()
                    .m_41487_(1)));
}
