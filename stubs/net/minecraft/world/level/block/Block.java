// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {

    private final BlockState defaultState;
    private final Item item = new Item(new Item.Properties());

    /** Made by the host with its id, its hardness (negative: unbreakable) and its tags. */
    @SafeVarargs
    public Block(ResourceLocation id, float hardness, TagKey<Block>... tags) {
        this.defaultState = new BlockState(this, hardness, Set.of(tags));
        Registry.f_122824_.register(id, this);
    }

    public BlockState m_49966_() { return defaultState; }

    @Override
    public Item m_5456_() { return item; }
}
