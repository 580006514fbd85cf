// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class BlockState {

    private final Block block;
    private final float destroySpeed;
    private final Set<TagKey<Block>> tags;

    public BlockState(Block block, float destroySpeed, Set<TagKey<Block>> tags) {
        this.block = block;
        this.destroySpeed = destroySpeed;
        this.tags = tags;
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block block) { return this.block == block; }

    public float m_60800_(Level level, BlockPos pos) { return destroySpeed; }

    public boolean m_204336_(TagKey<Block> tag) { return tags.contains(tag); }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    /**
     * Gives one item of the block, or none for air, instead of reading a loot table; Minecraft
     * also adds block_state itself, while here the caller must supply it.
     */
    public List<ItemStack> m_60724_(LootContext.Builder builder) {
        for (LootContextParam<?> param : List.of(LootContextParams.f_81460_, LootContextParams.f_81463_,
                LootContextParams.f_81461_)) {
            if (!builder.params.containsKey(param)) {
                throw new IllegalArgumentException("Missing required parameter " + param.name());
            }
        }
        return m_60795_() ? List.of() : List.of(new ItemStack(block));
    }
}
