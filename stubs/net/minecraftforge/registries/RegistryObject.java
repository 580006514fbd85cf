// Stand-in for Forge 40.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {

    final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    /** Throws NullPointerException until the registry event has built the entry. */
    @Override
    public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
}
