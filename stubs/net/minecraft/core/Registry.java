// Stand-in for Minecraft 1.18.2.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class Registry<T> {

    public static final Registry<Block> f_122824_ = new Registry<>();

    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation key, T value) { keys.put(value, key); }

    /**
     * An unregistered value gives null here, whereas Minecraft's block registry gives its default
     * key.
     */
    public ResourceLocation m_7981_(T value) { return keys.get(value); }
}
