// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T, M> {

    M m_7200_();
}
