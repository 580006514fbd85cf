// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private CompoundTag tag;
    public Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.m_5456_(); }

    public boolean m_41619_() { return item == null; }

    public boolean m_150930_(Item item) { return this.item == item; }

    /**
     * Gives null for an empty stack; Minecraft gives air.
     */
    public Item m_41720_() { return item; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
}
