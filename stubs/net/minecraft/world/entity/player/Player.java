// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {

    public boolean creative, spectator;
    /** Every message shown to the player, chat and action bar alike. */
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();

    public Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public FoodData m_36324_() { return foodData; }

    public boolean m_7500_() { return creative; }

    @Override
    public boolean m_5833_() { return spectator; }

    /** The game sends the abilities to the client here; the stand-in has no client to tell. */
    public void m_6885_() {
    }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    /** Armor slots FEET, LEGS, CHEST, HEAD are armor 0 to 3; the main hand is the selected slot. */
    private List<ItemStack> slots(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.f_35974_
                : slot == EquipmentSlot.OFFHAND ? inventory.f_35976_ : inventory.f_35975_;
    }

    private int index(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.selected
                : slot == EquipmentSlot.OFFHAND ? 0 : slot.ordinal() - EquipmentSlot.FEET.ordinal();
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { return slots(slot).get(index(slot)); }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { slots(slot).set(index(slot), stack); }
}
