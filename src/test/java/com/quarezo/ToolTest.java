package com.quarezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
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
import net.minecraft.world.level.Level;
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

    private Block at(BlockPos pos) {
        return level.m_8055_(pos).m_60734_();
    }

    /** Takes the tool in the main hand, turning Destroyer Mode on the player's way: sneak + use. */
    private void hold(String tool, boolean destroyerMode) {
        player.setItemSlot(EquipmentSlot.MAINHAND, Game.stack(tool));
        player.shiftKeyDown = true;
        if (destroyerMode) player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.shiftKeyDown = false;
    }

    private boolean click(BlockPos pos) {
        level.entities.clear();
        return Game.post(new PlayerInteractEvent.LeftClickBlock(player, pos, Direction.UP));
    }

    private List<Item> drops() {
        return level.entities.stream().map(entity -> ((ItemEntity) entity).getItem().m_41720_()).toList();
    }

    @Test
    void toolsBreakInstantlyFromTheMainHandOnly() {
        for (String id : List.of("world_breaker", "infinity_axe", "infinity_shovel", "infinity_sword")) {
            player.setItemSlot(EquipmentSlot.MAINHAND, Game.stack(id));
            PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, 2);
            Game.post(speed);
            assertEquals(id.equals("infinity_sword") ? 2 : 1_000_000, speed.getNewSpeed(), id);
        }
        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.OFFHAND, Game.stack("world_breaker"));
        PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, 2);
        Game.post(speed);
        assertEquals(2, speed.getNewSpeed());
    }

    @Test
    void worldBreakerKeepsFortuneTen() {
        ItemStack offhand = Game.stack("world_breaker"), higher = Game.stack("world_breaker");
        ItemStack sword = Game.stack("infinity_sword");
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44987_, 12), higher);
        player.m_150109_().f_35976_.set(0, offhand);
        player.m_150109_().f_35974_.set(0, higher);
        player.m_150109_().f_35974_.set(1, sword);
        Game.tick(player);
        assertEquals(Map.of(Enchantments.f_44987_, 10), EnchantmentHelper.m_44831_(offhand));
        assertEquals(Map.of(Enchantments.f_44987_, 12), EnchantmentHelper.m_44831_(higher));
        assertEquals(Map.of(), EnchantmentHelper.m_44831_(sword));
    }

    @Test
    void sneakUseTogglesDestroyerModeOnTheServer() {
        Player client = new Player(new Level(true));
        client.shiftKeyDown = true;
        for (String id : List.of("world_breaker", "infinity_axe", "infinity_shovel")) {
            ItemStack tool = Game.stack(id);
            player.setItemSlot(EquipmentSlot.MAINHAND, tool);
            client.setItemSlot(EquipmentSlot.MAINHAND, tool);
            Item item = tool.m_41720_();
            assertEquals(InteractionResult.PASS, item.m_7203_(level, player, InteractionHand.MAIN_HAND).result());
            assertEquals(InteractionResult.SUCCESS, item.m_7203_(client.f_19853_, client, InteractionHand.MAIN_HAND).result());
            assertFalse(tool.m_41784_().m_128471_("DestroyerMode"));
            player.shiftKeyDown = true;
            for (String state : List.of("ON", "OFF")) {
                assertEquals(InteractionResult.CONSUME, item.m_7203_(level, player, InteractionHand.MAIN_HAND).result());
                assertEquals(state.equals("ON"), tool.m_41784_().m_128471_("DestroyerMode"));
                assertEquals("Destroyer Mode: " + state, player.messages.get(player.messages.size() - 1).getString());
            }
            player.shiftKeyDown = false;
        }
        assertEquals(6, player.messages.size());
        assertTrue(client.messages.isEmpty());
    }

    @Test
    void worldBreakerForceBreaksUnbreakableBlocks() {
        hold("world_breaker", false);
        Block barrier = block("minecraft", "barrier", -1), pedestal = block("projecte", "dm_pedestal", -1);
        Map<Block, List<Item>> drops = Map.of(Blocks.f_50752_, List.of(Blocks.f_50752_.m_5456_()),
                Blocks.f_50258_, List.of(Blocks.f_50258_.m_5456_()), barrier, List.of(),
                pedestal, List.of(pedestal.m_5456_()));
        drops.forEach((block, expected) -> {
            BlockPos pos = place(block, 1, 2, 3);
            assertTrue(click(pos));
            assertTrue(level.m_8055_(pos).m_60795_());
            assertEquals(expected, drops());
            level.entities.forEach(drop -> assertEquals(List.of(1.5, 2.5, 3.5), List.of(drop.x, drop.y, drop.z)));
        });
        Block vault = block("othermod", "vault", -1);
        BlockPos pos = place(vault, 1, 2, 3);
        assertFalse(click(pos));
        assertSame(vault, at(pos));
    }

    @Test
    void destroyerModeMinesTheCubeAroundTheClick() {
        Block ore = block("minecraft", "iron_ore", 3, BlockTags.f_144282_);
        Block dirt = block("minecraft", "dirt", 0.5f, BlockTags.f_144283_);
        Block stone = block("minecraft", "stone", 1.5f, BlockTags.f_144282_);
        Block unbreakable = block("minecraft", "reinforced", -1, BlockTags.f_144282_);
        BlockPos clicked = place(ore, 0, -60, 0), corner = place(ore, 6, -54, -6);
        List<BlockPos> staying = List.of(place(ore, 7, -60, 0), place(dirt, 1, -60, 0),
                place(unbreakable, 0, -59, 0), place(ore, 0, -65, 0));

        hold("world_breaker", false);
        assertFalse(click(clicked));
        assertSame(ore, at(clicked));
        hold("world_breaker", true);
        assertTrue(click(clicked));
        assertEquals(List.of(ore.m_5456_(), ore.m_5456_()), drops());
        assertTrue(level.m_8055_(clicked).m_60795_() && level.m_8055_(corner).m_60795_());
        staying.forEach(pos -> assertFalse(level.m_8055_(pos).m_60795_()));

        BlockPos soil = place(dirt, 100, 0, 0), rock = place(stone, 101, 0, 0), metal = place(ore, 102, 0, 0);
        hold("infinity_shovel", true);
        assertTrue(click(soil));
        assertEquals(List.of(dirt.m_5456_(), stone.m_5456_()), drops());
        assertTrue(level.m_8055_(rock).m_60795_());
        assertSame(ore, at(metal));
    }

    @Test
    void destroyerModeFellsJoinedLogsOnly() {
        Block log = block("minecraft", "oak_log", 2, BlockTags.f_13106_, BlockTags.f_144280_);
        Block leaves = block("minecraft", "oak_leaves", 0.2f, BlockTags.f_144280_);
        BlockPos base = place(log, 0, 0, 0);
        place(log, 0, 1, 0);
        place(log, 1, 2, 1);
        BlockPos apart = place(log, 3, 3, 3), crown = place(leaves, 0, 3, 0);
        hold("infinity_axe", true);

        assertTrue(click(crown));
        assertSame(leaves, at(crown));
        assertTrue(click(base));
        assertEquals(List.of(log.m_5456_(), log.m_5456_(), log.m_5456_()), drops());
        assertSame(log, at(apart));
        assertSame(leaves, at(crown));

        for (int y = 0; y < 5000; y++) place(log, 50, y, 0);
        click(new BlockPos(50, 0, 0));
        assertEquals(4096, drops().size());
    }
}
