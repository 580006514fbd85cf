// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {

    public static class Builder {

        public final Map<LootContextParam<?>, Object> params = new HashMap<>();

        /**
         * Ignores the level, unlike Minecraft, which keeps it for the built context.
         */
        public Builder(ServerLevel level) {
        }

        public <T> Builder m_78972_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        /** A null value is left out. */
        public <T> Builder m_78984_(LootContextParam<T> param, T value) {
            return value == null ? this : m_78972_(param, value);
        }
    }
}
