// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {

    public final List<ItemStack> f_35974_ = slots(36);
    public final List<ItemStack> f_35975_ = slots(4);
    public final List<ItemStack> f_35976_ = slots(1);
    public int selected;

    private static List<ItemStack> slots(int size) {
        // Null stacks can be stored here, whereas Minecraft's slot lists reject them.
        return new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }
}
