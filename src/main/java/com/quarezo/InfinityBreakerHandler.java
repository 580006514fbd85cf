/*
 * Lets the World Breaker, the Infinity axe and the Infinity shovel remove blocks beyond the normal
 * rules. Each server tick, the two inventory lists of each player are scanned and any World
 * Breaker is raised to level 10 of enchantment f_44987_. On a left click, the World Breaker
 * removes at once blocks of negative hardness in the minecraft namespace, two named blocks and
 * matching projecte blocks. Otherwise, when the tool's "DestroyerMode" tag is true, the axe fells
 * connected logs by breadth-first search, and the breaker and the shovel clear matching blocks in
 * a 13x13x13 cube. Area and tree removal both go through mineBlock, which builds loot from the
 * tool and the player and spawns the drops at block centres.
 */
package com.quarezo;

import com.quarezo.registry.ModItems;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class InfinityBreakerHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only run at the end of the tick on the server
        if (event.phase != TickEvent.Phase.END || event.player.f_19853_.f_46443_)
            return;

        // Check main inventory and offhand
        for (ItemStack stack : event.player.m_150109_().f_35974_) {
            // Armor slots are not scanned, so a World Breaker is upgraded only while it sits in
            // one of these two lists.
            applyFortuneX(stack);
        }
        for (ItemStack stack : event.player.m_150109_().f_35976_) {
            applyFortuneX(stack);
        }
    }

    /**
     * Nothing is written once the level is 10 or more, so the stack is not rewritten on every
     * tick.
     */
    private void applyFortuneX(ItemStack stack) {
        if (stack.m_41619_())
            return;

        // Only the World Breaker gets Fortune X
        boolean isWorldBreaker = stack.m_150930_(ModItems.WORLD_BREAKER.get());

        if (isWorldBreaker) {
            Map<Enchantment, Integer> currentEnchants = EnchantmentHelper.m_44831_(stack);
            // A missing enchantment reads as 0; a level above 10 is kept, because only lower
            // levels are raised.
            int level = currentEnchants.getOrDefault(Enchantments.f_44987_, 0);

            if (level < 10) {
                currentEnchants.put(Enchantments.f_44987_, 10);
                // The whole map is written back, so other enchantments on the stack are preserved.
                EnchantmentHelper.m_44865_(currentEnchants, stack);
            }
        }
    }

    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getPlayer();
        // Client-side clicks and clicks with an empty main hand exit before any lookup.
        if (player.f_19853_.f_46443_ || player.m_21205_().m_41619_())
            return;

        ItemStack stack = player.m_21205_();

        // Early exit: Only process if one of the infinity tools is held
        boolean isWorldBreaker = stack.m_150930_(ModItems.WORLD_BREAKER.get());
        boolean isInfAxe = stack.m_150930_(ModItems.INFINITY_AXE.get());
        boolean isInfShovel = stack.m_150930_(ModItems.INFINITY_SHOVEL.get());

        // Clicks with any other held item fall through to normal mining.
        if (!isWorldBreaker && !isInfAxe && !isInfShovel)
            return;

        Level level = player.f_19853_;
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);

        // Get registry ID once
        ResourceLocation id = Registry.f_122824_.m_7981_(state.m_60734_());

        if (isWorldBreaker) {
            // Force-break unbreakable blocks
            boolean isBedrock = state.m_60713_(Blocks.f_50752_);
            boolean isEndPortalFrame = state.m_60713_(Blocks.f_50258_);

            // Check vanilla unbreakable blocks (hardness < 0)
            boolean isUnbreakableVanilla = false;
            // Hardness is tested only for minecraft-namespace blocks, so unbreakable blocks from
            // other mods are force-broken only when they match the projecte rule.
            if (id != null && id.m_135827_().equals("minecraft")) {
                isUnbreakableVanilla = state.m_60800_(level, pos) < 0;
            }

            // ProjectE pedestals and furnaces
            boolean isProjectEUnbreakable = id != null && id.m_135827_().equals("projecte") &&
                    (id.m_135815_().contains("pedestal") || id.m_135815_().contains("furnace"));

            if (isBedrock || isEndPortalFrame || isUnbreakableVanilla || isProjectEUnbreakable) {
                // Cancelling stops the normal left-click processing of this block.
                event.setCanceled(true);

                // Break ProjectE blocks with their drops before the position is cleared
                if (isProjectEUnbreakable) {
                    // For projecte blocks, m_46953_ with true lets the block's own drops come out
                    // before the position is overwritten below.
                    level.m_46953_(pos, true, player);
                }

                // The block is replaced in all four cases; a vanilla negative-hardness block that
                // is not one of the two named blocks gets no drop.
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

                // Bedrock and end portal frame drop a single item of their own block at the block
                // centre (+0.5 on each axis).
                if (isBedrock || isEndPortalFrame) {
                    ItemEntity drop = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                            pos.m_123343_() + 0.5, new ItemStack(state.m_60734_()));
                    level.m_7967_(drop);
                }
                // A forced break skips area mining even when Destroyer Mode is on.
                return; // Force broken, done.
            }
        }

        // Other blocks are mined in an area or as a tree only in "Destroyer Mode"
        if (!stack.m_41784_().m_128471_("DestroyerMode"))
            return;

        Direction face = event.getFace();
        // A null face ends handling without mining anything.
        if (face == null)
            return;

        // The clicked block must itself suit the tool, otherwise no area or tree mining starts.
        if (isCorrectBlockType(state, isWorldBreaker, isInfAxe, isInfShovel)) {
            // Read as not-a-ServerLevel OR (axe AND block without tag f_13106_); the axe needs the
            // same tag that fellTree follows, and mineBlock needs a ServerLevel.
            if (!(level instanceof ServerLevel serverLevel) || isInfAxe && !state.m_204336_(BlockTags.f_13106_))
                return;

            // Canceled only after every check passes, so a rejected click still mines normally.
            event.setCanceled(true);

            if (isInfAxe) {
                // INSTANT TREE FARMER
                fellTree(serverLevel, pos, player, stack);
            } else {
                // Mine the clicked block first
                mineBlock(serverLevel, pos, player, stack);

                // Then every matching block in a 13x13x13 cube around it
                for (int x = -6; x <= 6; x++) {
                    // Offsets from -6 to 6 give 13 per axis, so up to 13*13*13 - 1 = 2196
                    // positions around the centre are examined per click.
                    for (int y = -6; y <= 6; y++) {
                        for (int z = -6; z <= 6; z++) {
                            // Skip 0,0,0 as we already center-broke it
                            if (x == 0 && y == 0 && z == 0)
                                continue;

                            BlockPos target = pos.m_142082_(x, y, z);
                            // Positions for which m_151570_ is true are skipped before their state
                            // is read.
                            if (level.m_151570_(target))
                                continue;

                            BlockState ts = level.m_8055_(target);
                            // Each target is checked again against the tool's block type, so only
                            // matching blocks in the cube are mined; mineBlock also skips
                            // negative-hardness blocks.
                            if (!ts.m_60795_() && isCorrectBlockType(ts, isWorldBreaker, isInfAxe, isInfShovel)) {
                                mineBlock(serverLevel, target, player, stack);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Breadth-first search from the clicked log through all 26 surrounding positions, mining each
     * log as it is dequeued and expanding only from logs, so leaves and other blocks never extend
     * the search.
     */
    private void fellTree(ServerLevel level, BlockPos pos, Player player, ItemStack tool) {
        if (!level.m_8055_(pos).m_204336_(BlockTags.f_13106_))
            return;

        // Simple BFS to find connected logs
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        Set<BlockPos> visited = new HashSet<>();

        // The start and each neighbour both pass through m_7949_, so they enter visited in the
        // same form.
        queue.add(pos.m_7949_());

        // Safety cap of 4096 visited blocks
        int max = 4096;

        // Stops when the queue empties or 4096 positions have been visited; logs still queued at
        // the cap stay standing.
        while (!queue.isEmpty() && visited.size() < max) {
            BlockPos p = queue.removeFirst();
            // A log can be queued by several neighbours before it is processed, and add returning
            // false drops those duplicates.
            if (!visited.add(p))
                continue;

            if (level.m_8055_(p).m_204336_(BlockTags.f_13106_)) {
                mineBlock(level, p, player, tool);

                // Add 26-neighbors (including diagonals) to catch floating logs from
                // connections
                for (BlockPos n : BlockPos.m_121976_(p.m_123341_() - 1, p.m_123342_() - 1, p.m_123343_() - 1,
                        p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1)) {
                    BlockPos neighbor = n.m_7949_();
                    if (!visited.contains(neighbor)) {
                        if (level.m_8055_(neighbor).m_204336_(BlockTags.f_13106_)) {
                            queue.addLast(neighbor);
                        }
                    }
                }
            }
        }
    }

    /**
     * Air and negative-hardness blocks are skipped, so area and tree mining never remove
     * unbreakable blocks. The loot context gets position, tool and state, plus the player and any
     * block entity as optional parameters.
     */
    private void mineBlock(ServerLevel level, BlockPos pos, Player player, ItemStack tool) {
        BlockState s = level.m_8055_(pos);
        if (s.m_60795_() || s.m_60800_(level, pos) < 0)
            return;

        // Drops logic
        LootContext.Builder builder = new LootContext.Builder(level)
                .m_78972_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .m_78972_(LootContextParams.f_81463_, tool)
                .m_78972_(LootContextParams.f_81461_, s)
                .m_78984_(LootContextParams.f_81455_, player);

        BlockEntity be = level.m_7702_(pos);
        if (be != null) {
            builder.m_78984_(LootContextParams.f_81462_, be);
        }

        // Drops are computed while the original state and block entity are still in place, before
        // the block is replaced below.
        List<ItemStack> drops = s.m_60724_(builder);

        // Clear the block; drops are spawned below
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

        for (ItemStack drop : drops) {
            // Empty stacks in the loot result are not spawned.
            if (!drop.m_41619_()) {
                ItemEntity ent = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5,
                        pos.m_123343_() + 0.5, drop);
                level.m_7967_(ent);
            }
        }
    }

    /**
     * Flags are checked in the order World Breaker, axe, shovel, and the first set flag alone
     * decides; each tool matches one block tag.
     */
    private boolean isCorrectBlockType(BlockState state, boolean isWB, boolean isAxe, boolean isShovel) {
        if (isWB) {
            return state.m_204336_(BlockTags.f_144282_);
        }
        if (isAxe) {
            return state.m_204336_(BlockTags.f_144280_);
        }
        if (isShovel) {
            if (state.m_204336_(BlockTags.f_144283_))
                return true;

            // Stone-like blocks that are pickaxe-mineable also count for the shovel
            String path = Registry.f_122824_.m_7981_(state.m_60734_()).m_135815_();
            return (path.contains("stone") || path.contains("deepslate") || path.contains("cobble") ||
                    path.contains("tuff") || path.contains("granite") || path.contains("diorite") ||
                    path.contains("andesite") || path.contains("blackstone") || path.contains("basalt"))
                    && state.m_204336_(BlockTags.f_144282_);
        }
        // With no tool flag set, no block matches.
        return false;
    }
}
