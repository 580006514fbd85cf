// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {

    /** A box at (x, y, z) of the given size, in pixels, its texture at (u, v). */
    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth) {
    }

    public float x, y, z, xRot, yRot, zRot;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public PartPose storePose() { return new PartPose(x, y, z, xRot, yRot, zRot); }

    public void loadPose(PartPose pose) {
        x = pose.x();
        y = pose.y();
        z = pose.z();
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
    }

    public void m_104315_(ModelPart other) { loadPose(other.storePose()); }

    /** When visible, draws the eight corners of each cube, then the children, in this part's pose. */
    public void render(PoseStack poseStack, VertexConsumer consumer) {
        if (!f_104207_) return;
        poseStack.pushPose();
        poseStack.translate(x / 16, y / 16, z / 16);
        poseStack.rotate(2, zRot);
        poseStack.rotate(1, yRot);
        poseStack.rotate(0, xRot);
        // Each cube gives only bare corner points, whereas Minecraft's part emits textured quads
        // with normals, light, overlay and colour for every face.
        for (Cube cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                float[] p = poseStack.transform((cube.x + (corner & 1) * cube.width) / 16,
                        (cube.y + (corner >> 1 & 1) * cube.height) / 16, (cube.z + (corner >> 2) * cube.depth) / 16);
                consumer.vertex(p[0], p[1], p[2]);
            }
        }
        children.values().forEach(child -> child.render(poseStack, consumer));
        poseStack.popPose();
    }
}
