/*
 * Tests the mining tools through events and the use action: break speed, the kept enchantment, the
 * Destroyer Mode toggle, force breaking, cube mining and log felling. Blocks are placed straight
 * into the level, and clicks are posted as left-click events. drops() then reads the item entities
 * that a click left behind. hold must come before click, because the held stack and its
 * DestroyerMode flag decide what a click does.
 */
package com.quarezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ToolTest {

    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeEach
    void load() throws Exception {
        Game.load();
    }

    @SafeVarargs
    private static Block block(String namespace, String path, float hardness, TagKey<Block>... tags) {
        return new Block(new ResourceLocation(namespace, path), hardness, tags);
    }

    private BlockPos place(Block block, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        level.m_7731_(pos, block.m_49966_(), 3);
        return pos;
    }

    private boolean isAir(BlockPos pos) {
        return level.m_8055_(pos).m_60795_();
    }

    /** Takes the tool in the main hand and, with destroyerMode, turns it on as a player does: sneak + use. */
    private InteractionResult hold(String tool, boolean destroyerMode) {
        player.setItemSlot(EquipmentSlot.MAINHAND, Game.stack(tool));
        player.shiftKeyDown = destroyerMode;
        return player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).result();
    }

    /** Left-clicks the block and returns whether the click was taken from the game; drops() tells what fell. */
    private boolean click(BlockPos pos) {
        // Entities are cleared first so drops() sees only what this click produced.
        level.entities.clear();
        return Game.post(new PlayerInteractEvent.LeftClickBlock(player, pos, Direction.UP));
    }

    private List<Item> drops() {
        return level.entities.stream().map(entity -> ((ItemEntity) entity).getItem().m_41720_()).toList();
    }

    private float breakSpeed(EquipmentSlot hand, String tool) {
        player.setItemSlot(hand, Game.stack(tool));
        // The event starts at speed 2, so 2 back means no handler changed it.
        PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, 2);
        Game.post(speed);
        player.setItemSlot(hand, ItemStack.EMPTY);
        return speed.getNewSpeed();
    }

    @Test
    void toolsBreakInstantlyFromTheMainHand() {
        // Only the three mining tools in the main hand reach 1e6; the sword, or the world breaker
        // in the off hand, leaves 2.
        assertEquals(List.of(1e6f, 1e6f, 1e6f, 2f, 2f), List.of(breakSpeed(EquipmentSlot.MAINHAND, "world_breaker"),
                breakSpeed(EquipmentSlot.MAINHAND, "infinity_axe"), breakSpeed(EquipmentSlot.MAINHAND, "infinity_shovel"),
                breakSpeed(EquipmentSlot.MAINHAND, "infinity_sword"), breakSpeed(EquipmentSlot.OFFHAND, "world_breaker")));
    }

    @Test
    void worldBreakerKeepsFortuneTen() {
        List<ItemStack> stacks = List.of(Game.stack("world_breaker"), Game.stack("world_breaker"), Game.stack("infinity_sword"));
        // One world breaker already has level 12; it is left at 12 while the bare one is raised to
        // 10 and the sword gets nothing.
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44987_, 12), stacks.get(1));
        player.m_150109_().f_35976_.set(0, stacks.get(0));
        player.m_150109_().f_35974_.set(4, stacks.get(1));
        player.m_150109_().f_35974_.set(5, stacks.get(2));
        Game.tick(player);
        assertEquals(List.of(Map.of(Enchantments.f_44987_, 10), Map.of(Enchantments.f_44987_, 12), Map.of()),
                stacks.stream().map(EnchantmentHelper::m_44831_).toList());
    }

    @Test
    void sneakUseTogglesDestroyerMode() {
        for (String tool : List.of("world_breaker", "infinity_axe", "infinity_shovel")) {
            // Without sneaking the use passes and the flag is never written.
            assertEquals(InteractionResult.PASS, hold(tool, false));
            assertFalse(player.m_21205_().m_41784_().m_128471_("DestroyerMode"));
            player.shiftKeyDown = true;
            for (String state : List.of("ON", "OFF")) {
                // On a server level each toggle returns CONSUME and appends an action-bar message,
                // two per tool, six in all.
                assertEquals(InteractionResult.CONSUME, player.m_21205_().m_41720_()
                        .m_7203_(level, player, InteractionHand.MAIN_HAND).result());
                assertEquals(state.equals("ON"), player.m_21205_().m_41784_().m_128471_("DestroyerMode"));
                assertEquals("Destroyer Mode: " + state, player.messages.get(player.messages.size() - 1).getString());
            }
        }
        assertEquals(6, player.messages.size());
    }

    @Test
    void worldBreakerForceBreaksUnbreakableBlocks() {
        // Force breaking works without Destroyer Mode.
        hold("world_breaker", false);
        Block barrier = block("minecraft", "barrier", -1), pedestal = block("projecte", "dm_pedestal", -1);
        Map.of(Blocks.f_50752_, List.of(Blocks.f_50752_.m_5456_()), Blocks.f_50258_, List.of(Blocks.f_50258_.m_5456_()),
                barrier, List.of(), pedestal, List.of(pedestal.m_5456_())).forEach((block, expected) -> {
                    // Each unbreakable block listed is broken and the click cancelled; the barrier
                    // drops nothing while the others drop their own item, centred on the block.
                    assertTrue(click(place(block, 1, 2, 3)));
                    assertTrue(isAir(new BlockPos(1, 2, 3)));
                    assertEquals(expected, drops());
                    level.entities.forEach(drop -> assertEquals(List.of(1.5, 2.5, 3.5), List.of(drop.x, drop.y, drop.z)));
                });
        // An unbreakable block from another namespace is left alone and the click goes through.
        assertFalse(click(place(block("othermod", "vault", -1), 1, 2, 3)));
        assertFalse(isAir(new BlockPos(1, 2, 3)));
    }

    @Test
    void destroyerModeMinesTheCubeAroundTheClick() {
        Block ore = block("minecraft", "iron_ore", 3, BlockTags.f_144282_);
        Block dirt = block("minecraft", "dirt", 0.5f, BlockTags.f_144283_);
        Block stone = block("minecraft", "stone", 1.5f, BlockTags.f_144282_);
        // The corner sits 6 out on x, y and z from the click, so both ores fall as the only two
        // drops.
        BlockPos clicked = place(ore, 0, -60, 0), corner = place(ore, 6, -54, -6);
        // Staying: one step past the reach on x, a block without the pickaxe block's tag, one
        // below the click, and an unbreakable tagged block.
        List<BlockPos> staying = List.of(place(ore, 7, -60, 0), place(dirt, 1, -60, 0), place(ore, 0, -65, 0),
                place(block("minecraft", "reinforced", -1, BlockTags.f_144282_), 0, -59, 0));
        hold("world_breaker", false);
        // Without the flag the click is not taken and the block stays.
        assertFalse(click(clicked) || isAir(clicked));
        hold("world_breaker", true);
        assertTrue(click(clicked) && isAir(clicked) && isAir(corner));
        assertEquals(List.of(ore.m_5456_(), ore.m_5456_()), drops());
        staying.forEach(pos -> assertFalse(isAir(pos)));

        BlockPos soil = place(dirt, 100, 0, 0), rock = place(stone, 101, 0, 0), metal = place(ore, 102, 0, 0);
        hold("infinity_shovel", true);
        // The shovel takes dirt and stone (hardness 1.5), while ore with stone's tag but hardness
        // 3 stays.
        assertTrue(click(soil) && isAir(rock));
        assertEquals(List.of(dirt.m_5456_(), stone.m_5456_()), drops());
        assertFalse(isAir(metal));
    }

    @Test
    void destroyerModeFellsJoinedLogsOnly() {
        Block log = block("minecraft", "oak_log", 2, BlockTags.f_13106_, BlockTags.f_144280_);
        BlockPos base = place(log, 0, 0, 0), apart = place(log, 3, 3, 3);
        BlockPos crown = place(block("minecraft", "oak_leaves", 0.2f, BlockTags.f_144280_), 0, 3, 0);
        // The log at (1,2,1) touches (0,1,0) only diagonally yet is still felled: three logs drop,
        // while (3,3,3) and the leaves stay.
        place(log, 0, 1, 0);
        place(log, 1, 2, 1);
        hold("infinity_axe", true);
        // Clicking leaves does not start felling.
        assertFalse(click(crown));
        assertTrue(click(base));
        assertEquals(List.of(log.m_5456_(), log.m_5456_(), log.m_5456_()), drops());
        assertFalse(isAir(apart) || isAir(crown));

        for (int y = 0; y < 5000; y++) place(log, 50, y, 0);
        // A 5000-log column yields exactly 4096 drops, the most one felling takes.
        click(new BlockPos(50, 0, 0));
        assertEquals(4096, drops().size());
    }
}
