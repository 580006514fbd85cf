// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {
}
