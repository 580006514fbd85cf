// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

public class BowItem extends Item {

    public BowItem(Properties properties) { super(properties); }
}
