// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.renderer.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public class PlayerRenderer implements RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public final List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> layers = new ArrayList<>();
    private final PlayerModel<AbstractClientPlayer> model;

    public PlayerRenderer(PlayerModel<AbstractClientPlayer> model) { this.model = model; }

    @Override
    public PlayerModel<AbstractClientPlayer> m_7200_() { return model; }

    public boolean m_115326_(RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer) {
        return layers.add(layer);
    }

    /** Draws the player through each layer, in the order they were added. */
    public void render(AbstractClientPlayer player, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int light) {
        // Only the layers draw, and limb swing, head yaw and pitch reach them as 0, whereas
        // Minecraft's renderer also poses, animates and draws the body model.
        for (RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer : layers) {
            layer.m_6494_(poseStack, buffer, light, player, 0, 0, partialTick, player.f_19797_ + partialTick,
                    0, 0);
        }
    }
}
