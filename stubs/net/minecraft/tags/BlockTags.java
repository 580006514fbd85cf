// Stand-in for Minecraft 1.18.2.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {

    public static final TagKey<Block> f_13106_ = new TagKey<>();
    public static final TagKey<Block> f_144280_ = new TagKey<>();
    public static final TagKey<Block> f_144282_ = new TagKey<>();
    public static final TagKey<Block> f_144283_ = new TagKey<>();
}
