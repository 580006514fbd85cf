// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return new HashMap<>(stack.enchantments);
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        // Kept in a field, not in the stack's tag as in Minecraft.
        stack.enchantments = new HashMap<>(enchantments);
    }
}
