// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

public class Items {

    public static final Item f_42412_ = new ArrowItem(new Item.Properties());
    public static final Item f_42738_ = new ArrowItem(new Item.Properties());
}
