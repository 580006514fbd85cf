// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

/** Stores block states by position and keeps the entities added and the sounds played. */
public class Level {

    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    /**
     * Outside the build height Minecraft gives void air, not plain air.
     */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) {
            blocks.remove(pos);
            blockEntities.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    /** Drops the block's loot at its centre when drop is true (on the server), then sets air. */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
        // Unlike Minecraft, neither the entity nor any block entity reaches the loot, no break
        // particles play, and air is set even where a fluid would remain.
        BlockState state = m_8055_(pos);
        Vec3 at = Vec3.m_82512_(pos);
        if (drop && this instanceof ServerLevel level) {
            state.m_60724_(new LootContext.Builder(level).m_78972_(LootContextParams.f_81460_, at)
                    .m_78972_(LootContextParams.f_81463_, ItemStack.EMPTY).m_78972_(LootContextParams.f_81461_, state))
                    .forEach(stack -> m_7967_(new ItemEntity(this, at.x(), at.y(), at.z(), stack)));
        }
        return !state.m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * The bounds are fixed here; Minecraft takes them from the dimension.
     */
    public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < -64 || pos.m_123342_() >= 320; }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) { sounds.add(sound); }
}
