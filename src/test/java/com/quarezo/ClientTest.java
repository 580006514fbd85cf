package com.quarezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quarezo.client.InfinityArmorSpikesClient;
import com.quarezo.client.InfinityArmorSpikesLayer;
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

/** Each test class runs in a JVM of its own, so the open helmet test sees the client before the mod loads. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientTest {

    private final AbstractClientPlayer player = new AbstractClientPlayer(new Level(true));

    private static IItemRenderProperties renderProperties(Item item) {
        return (IItemRenderProperties) item.getRenderPropertiesInternal();
    }

    @Test
    @Order(1)
    void helmetSwapsInTheOpenHelmetModelOnceLayersAreAdded() throws Exception {
        HumanoidModel<?> original = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.createMesh(), 64, 32).bakeRoot());
        Item early = new InfinityArmorItem(InfinityArmorMaterial.INFINITY, EquipmentSlot.HEAD, new Item.Properties());
        assertSame(original, renderProperties(early).getArmorModel(player, new ItemStack(early), EquipmentSlot.HEAD, original));

        Game.load();
        HumanoidModel<?> open = InfinityArmorSpikesClient.getOpenHelmetModel();
        assertNotNull(open);
        IItemRenderProperties helmet = renderProperties(Game.item("infinity_helmet"));
        assertSame(open, helmet.getArmorModel(player, Game.stack("infinity_helmet"), EquipmentSlot.HEAD, original));
        assertSame(original, helmet.getArmorModel(player, Game.stack("infinity_helmet"), EquipmentSlot.CHEST, original));
        assertSame(original, renderProperties(Game.item("infinity_chestplate"))
                .getArmorModel(player, Game.stack("infinity_chestplate"), EquipmentSlot.HEAD, original));
    }

    @Test
    void everySkinRendererGetsOneSpikesLayer() throws Exception {
        Game.load();
        assertEquals(List.of("default", "slim"), List.copyOf(Minecraft.m_91087_().skinMap.keySet()));
        for (PlayerRenderer renderer : Minecraft.m_91087_().skinMap.values()) {
            assertEquals(1, renderer.layers.size());
            assertInstanceOf(InfinityArmorSpikesLayer.class, renderer.layers.get(0));
        }
    }

    /** The corners drawn, after the buffer asked for has been checked. */
    private List<float[]> draw(PlayerRenderer renderer) {
        List<RenderType> types = new ArrayList<>();
        List<float[]> corners = new ArrayList<>();
        renderer.render(player, 0, new PoseStack(), type -> {
            types.add(type);
            return (x, y, z) -> corners.add(new float[] {x, y, z});
        }, 15);
        assertEquals(corners.isEmpty() ? List.of() : List.of(RenderType.m_110452_(
                new ResourceLocation("quarezo", "textures/models/armor/infinity_spikes.png"))), types);
        return corners;
    }

    /** Each piece alone: how many corners (eight a cube) and the band of heights they lie in, in blocks. */
    @Test
    void spikesAreDrawnForEachWornPieceInThePlayersPose() throws Exception {
        Game.load();
        PlayerRenderer renderer = Minecraft.m_91087_().skinMap.get("default");
        assertTrue(draw(renderer).isEmpty());
        Map<String, double[]> drawn = Map.of("infinity_helmet", new double[] {32, -0.7, -0.2},
                "infinity_chestplate", new double[] {56, -0.25, 0.45},
                "infinity_leggings", new double[] {32, 0.87, 1.01}, "infinity_boots", new double[] {32, 1.24, 1.38});
        drawn.forEach((piece, band) -> {
            InfinityArmorItem item = (InfinityArmorItem) Game.item(piece);
            player.setItemSlot(item.m_40402_(), new ItemStack(item));
            List<float[]> corners = draw(renderer);
            assertEquals((int) band[0], corners.size(), piece);
            corners.forEach(c -> assertTrue(c[1] > band[1] && c[1] < band[2], piece));
            player.setItemSlot(item.m_40402_(), ItemStack.EMPTY);
        });

        renderer.m_7200_().f_102808_.y = 16;
        player.setItemSlot(EquipmentSlot.HEAD, Game.stack("infinity_helmet"));
        draw(renderer).forEach(c -> assertTrue(c[1] > 0.3 && c[1] < 0.8));
    }
}
