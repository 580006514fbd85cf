// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {

    public static final Block f_50016_ = new Block(new ResourceLocation("minecraft", "air"), 0);
    public static final Block f_50752_ = new Block(new ResourceLocation("minecraft", "bedrock"), -1);
    public static final Block f_50258_ = new Block(new ResourceLocation("minecraft", "end_portal_frame"), -1);
}
