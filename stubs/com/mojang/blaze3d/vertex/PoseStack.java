// Stand-in for Minecraft 1.18.2.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of poses, each a 3x3 rotation (rows) followed by a translation. */
public class PoseStack {

    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0}); }

    public void pushPose() { poses.push(poses.peek().clone()); }

    public void popPose() { poses.pop(); }

    public void translate(double x, double y, double z) {
        float[] m = poses.peek();
        for (int row = 0; row < 3; row++) {
            m[9 + row] += m[row * 3] * x + m[row * 3 + 1] * y + m[row * 3 + 2] * z;
        }
    }

    /** Turns the pose by the angle (radians) about axis 0 (x), 1 (y) or 2 (z). */
    public void rotate(int axis, float angle) {
        float[] m = poses.peek();
        int a = (axis + 1) % 3, b = (axis + 2) % 3;
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        for (int row = 0; row < 3; row++) {
            float ma = m[row * 3 + a], mb = m[row * 3 + b];
            m[row * 3 + a] = ma * cos + mb * sin;
            m[row * 3 + b] = mb * cos - ma * sin;
        }
    }

    public float[] transform(float x, float y, float z) {
        float[] m = poses.peek(), out = new float[3];
        for (int row = 0; row < 3; row++) {
            out[row] = m[row * 3] * x + m[row * 3 + 1] * y + m[row * 3 + 2] * z + m[9 + row];
        }
        return out;
    }
}
