/*
 * Draws the spike model over a player only when at least one infinity armour piece is worn. Each
 * frame it aligns six spike parts with the parent player model and shows only the part groups that
 * belong to the worn pieces. The four equipment flags decide both whether anything is drawn and
 * which parts are visible. The model is then drawn in one pass with TEXTURE.
 */
package com.quarezo.client;

import com.quarezo.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class InfinityArmorSpikesLayer
        extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("quarezo", "textures/models/armor/infinity_spikes.png");

    /**
     * Owned by this layer alone. Its part flags are rewritten on every drawn frame, so nothing
     * carries over from the previous player.
     */
    private final InfinityArmorSpikesModel spikes;

    public InfinityArmorSpikesLayer(
            RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent,
            InfinityArmorSpikesModel spikes) {
        super(parent);
        this.spikes = spikes;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light,
                        AbstractClientPlayer player, float limbSwing, float limbSwingAmount,
                        float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        // Each flag holds m_150930_ of the stack in that slot against the matching ModItems entry.
        // Any mix is allowed: for example, helmet plus boots shows only the f_102808_ part and
        // both boot spikes.
        boolean helmet = player.m_6844_(EquipmentSlot.HEAD).m_150930_(ModItems.INFINITY_HELMET.get());
        boolean chest = player.m_6844_(EquipmentSlot.CHEST).m_150930_(ModItems.INFINITY_CHESTPLATE.get());
        boolean legs = player.m_6844_(EquipmentSlot.LEGS).m_150930_(ModItems.INFINITY_LEGGINGS.get());
        boolean boots = player.m_6844_(EquipmentSlot.FEET).m_150930_(ModItems.INFINITY_BOOTS.get());

        // With no piece worn, the method returns before anything is copied or drawn, so the model
        // keeps whatever state it had.
        if (!helmet && !chest && !legs && !boots) return;

        // Sync with player model after vanilla animation has run
        spikes.f_102808_.m_104315_(m_117386_().f_102808_);
        spikes.f_102810_.m_104315_(m_117386_().f_102810_);
        spikes.f_102811_.m_104315_(m_117386_().f_102811_);
        spikes.f_102812_.m_104315_(m_117386_().f_102812_);
        spikes.f_102813_.m_104315_(m_117386_().f_102813_);
        spikes.f_102814_.m_104315_(m_117386_().f_102814_);

        spikes.f_102808_.f_104207_ = helmet;
        // f_102809_ is left out of the copying above and is always set to false, whatever is worn.
        spikes.f_102809_.f_104207_ = false;

        spikes.f_102810_.f_104207_ = chest;
        spikes.f_102811_.f_104207_ = chest;
        spikes.f_102812_.f_104207_ = chest;

        spikes.f_102813_.f_104207_ = legs;
        spikes.f_102814_.f_104207_ = legs;

        // The boot spikes are not copied from the parent, so they keep the fixed pose given in
        // createLayer.
        spikes.rightBootSpike.f_104207_ = boots;
        spikes.leftBootSpike.f_104207_ = boots;

        VertexConsumer vertices = buffer.m_6299_(RenderType.m_110452_(TEXTURE));
        spikes.m_7695_(poseStack, vertices, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
