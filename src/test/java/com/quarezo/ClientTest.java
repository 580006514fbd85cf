/*
 * Tests the client rendering of the armor: the helmet's armor model swap and the spikes layer on
 * the player renderers. Test ordering matters because the first test needs the mod unloaded, while
 * the others load it themselves. draw renders a player through recording lambdas, so each test can
 * check which buffer was requested and the heights of the corners sent to it. The shared player is
 * changed slot by slot between draws.
 */
package com.quarezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quarezo.client.InfinityArmorSpikesLayer;
import com.quarezo.client.InfinityOpenHelmetModel;
import com.quarezo.item.InfinityArmorItem;
import com.quarezo.item.InfinityArmorMaterial;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.IItemRenderProperties;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The open helmet test runs first: each test class has a JVM of its own, so the mod is not loaded yet. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientTest {

    /**
     * A client-side player used both as the wearer passed to getArmorModel and as the entity the
     * renderers draw.
     */
    private final AbstractClientPlayer player = new AbstractClientPlayer(new Level(true));

    /**
     * Asks the item's render properties for the model to use in the given slot, with original as
     * the model it would otherwise return.
     */
    private HumanoidModel<?> armorModel(Item item, EquipmentSlot slot, HumanoidModel<?> original) {
        return ((IItemRenderProperties) item.getRenderPropertiesInternal())
                .getArmorModel(player, new ItemStack(item), slot, original);
    }

    @Test
    @Order(1)
    void helmetSwapsInTheOpenHelmetModelOnceLayersAreAdded() throws Exception {
        // A 64x32 humanoid mesh baked into the model that should come back unchanged whenever the
        // helmet does not apply.
        HumanoidModel<?> original = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.createMesh(), 64, 32).bakeRoot());
        Item early = new InfinityArmorItem(InfinityArmorMaterial.INFINITY, EquipmentSlot.HEAD, new Item.Properties());
        // Before the mod has loaded, even a helmet returns the original model.
        assertSame(original, armorModel(early, EquipmentSlot.HEAD, original));
        Game.load();
        assertInstanceOf(InfinityOpenHelmetModel.class, armorModel(Game.item("infinity_helmet"), EquipmentSlot.HEAD, original));
        // Only the helmet in the head slot is swapped; the helmet in another slot and the
        // chestplate in the head slot return the original.
        assertSame(original, armorModel(Game.item("infinity_helmet"), EquipmentSlot.CHEST, original));
        assertSame(original, armorModel(Game.item("infinity_chestplate"), EquipmentSlot.HEAD, original));
    }

    @Test
    void everySkinRendererGetsOneSpikesLayer() throws Exception {
        Game.load();
        // The map holds exactly the two skins in this order, and each renderer gains exactly one
        // layer, the spikes.
        assertEquals(List.of("default", "slim"), List.copyOf(Minecraft.m_91087_().skinMap.keySet()));
        for (PlayerRenderer renderer : Minecraft.m_91087_().skinMap.values()) {
            assertInstanceOf(InfinityArmorSpikesLayer.class, renderer.layers.get(0));
            assertEquals(1, renderer.layers.size());
        }
    }

    /** The heights of the corners drawn (blocks, downwards), once the buffer asked for is checked. */
    private List<Float> draw(PlayerRenderer renderer) {
        List<RenderType> types = new ArrayList<>();
        List<Float> heights = new ArrayList<>();
        // The buffer source records each render type it is asked for and hands back a consumer
        // that records only the y of each vertex; 15 is the packed light.
        renderer.render(player, 0, new PoseStack(), type -> {
            types.add(type);
            return (x, y, z) -> heights.add(y);
        }, 15);
        // When anything was drawn, exactly one buffer must have been requested, with the spikes
        // texture; when nothing was drawn, none at all.
        assertEquals(heights.isEmpty() ? List.of() : List.of(RenderType.m_110452_(
                new ResourceLocation("quarezo", "textures/models/armor/infinity_spikes.png"))), types);
        return heights;
    }

    /** Each piece alone: how many corners (eight a cube) and the band of heights they lie in. */
    @Test
    void spikesAreDrawnForEachWornPieceInThePlayersPose() throws Exception {
        Game.load();
        PlayerRenderer renderer = Minecraft.m_91087_().skinMap.get("default");
        // A player wearing nothing gets no spikes.
        assertTrue(draw(renderer).isEmpty());
        // Per piece: the corner count (32 is four cubes, 56 is seven) and the open band of
        // heights, in blocks downward, that every corner must fall in.
        Map.of("infinity_helmet", new double[] {32, -0.7, -0.2}, "infinity_chestplate", new double[] {56, -0.25, 0.45},
                "infinity_leggings", new double[] {32, 0.87, 1.01}, "infinity_boots", new double[] {32, 1.24, 1.38})
                .forEach((piece, band) -> {
                    EquipmentSlot slot = ((InfinityArmorItem) Game.item(piece)).m_40402_();
                    player.setItemSlot(slot, Game.stack(piece));
                    List<Float> heights = draw(renderer);
                    assertEquals((int) band[0], heights.size(), piece);
                    heights.forEach(y -> assertTrue(y > band[1] && y < band[2], piece));
                    // The slot is emptied so the next piece is drawn alone.
                    player.setItemSlot(slot, ItemStack.EMPTY);
                });
        // Setting f_102808_.y to 16 moves the helmet spikes by exactly one block, from the band
        // -0.7..-0.2 to 0.3..0.8, showing that the spikes follow that part's pose.
        renderer.m_7200_().f_102808_.y = 16;
        player.setItemSlot(EquipmentSlot.HEAD, Game.stack("infinity_helmet"));
        draw(renderer).forEach(y -> assertTrue(y > 0.3 && y < 0.8));
    }
}
