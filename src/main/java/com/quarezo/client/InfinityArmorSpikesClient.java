/*
 * Registers two model layer definitions, a spiked armour mesh and an open helmet mesh, on the
 * client mod bus. Once renderers exist, it builds one shared open helmet model and attaches a new
 * spikes render layer to each player skin renderer. Both models are built from the layer locations
 * registered in registerLayer.
 */
package com.quarezo.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "quarezo", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfinityArmorSpikesClient {

    public static final ModelLayerLocation SPIKES_LAYER =
            new ModelLayerLocation(new ResourceLocation("quarezo", "infinity_armor_spikes"), "main");

    public static final ModelLayerLocation OPEN_HELMET_LAYER =
            new ModelLayerLocation(new ResourceLocation("quarezo", "infinity_open_helmet"), "main");

    /**
     * Null until addLayers has run, and replaced each time that event fires, so fetch it through
     * the getter instead of caching it.
     */
    private static InfinityOpenHelmetModel openHelmetModel;

    public static InfinityOpenHelmetModel getOpenHelmetModel() {
        return openHelmetModel;
    }

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(SPIKES_LAYER, InfinityArmorSpikesModel::createLayer);
        event.registerLayerDefinition(OPEN_HELMET_LAYER, InfinityOpenHelmetModel::createLayer);
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        openHelmetModel = new InfinityOpenHelmetModel(
                event.getEntityModels().m_171103_(OPEN_HELMET_LAYER));
        // Each renderer gets its own InfinityArmorSpikesModel, so the pose written into one each
        // frame never reaches another. A skin name with no renderer is skipped.
        for (String skin : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skin);
            if (renderer != null) {
                renderer.m_115326_(new InfinityArmorSpikesLayer(renderer,
                        new InfinityArmorSpikesModel(event.getEntityModels().m_171103_(SPIKES_LAYER))));
            }
        }
    }
}
