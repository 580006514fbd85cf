// Stand-in for Minecraft 1.18.2.
package net.minecraft.tags;

/** A tag, told apart from the others by identity. */
public final class TagKey<T> {
}
