// Stand-in for Forge 40.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends PlayerEvent {

    private final BlockPos pos;
    private final Direction face;

    /**
     * Takes no hand, unlike Forge, whose event also records one.
     */
    public PlayerInteractEvent(Player player, BlockPos pos, Direction face) {
        super(player);
        this.pos = pos;
        this.face = face;
    }

    public BlockPos getPos() { return pos; }

    public Direction getFace() { return face; }

    public static class LeftClickBlock extends PlayerInteractEvent {

        public LeftClickBlock(Player player, BlockPos pos, Direction face) { super(player, pos, face); }
    }
}
