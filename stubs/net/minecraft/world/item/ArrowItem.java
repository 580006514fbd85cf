// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

public class ArrowItem extends Item {

    public ArrowItem(Properties properties) { super(properties); }
}
