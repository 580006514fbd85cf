// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {

    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> roots;

    public EntityModelSet(Map<ModelLayerLocation, Supplier<LayerDefinition>> roots) { this.roots = roots; }

    public ModelPart m_171103_(ModelLayerLocation layer) {
        if (!roots.containsKey(layer)) throw new IllegalArgumentException("No model for layer " + layer);
        // The supplier runs again on every call, whereas Minecraft's set keeps layer definitions
        // already built.
        return roots.get(layer).get().bakeRoot();
    }
}
