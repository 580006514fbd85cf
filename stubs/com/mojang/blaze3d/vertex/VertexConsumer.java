// Stand-in for Minecraft 1.18.2.
package com.mojang.blaze3d.vertex;

/** Takes the corners of each cube drawn, in model space after the pose (blocks). */
public interface VertexConsumer {

    void vertex(float x, float y, float z);
}
