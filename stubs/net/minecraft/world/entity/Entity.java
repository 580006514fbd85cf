// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {

    public Level f_19853_;
    public int f_19797_;
    public double x, y, z;
    public float xRot, yRot;
    public int remainingFireTicks;
    public boolean shiftKeyDown;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level) { this.f_19853_ = level; }

    public void m_20095_() { remainingFireTicks = 0; }

    /**
     * Fire protection does not shorten the time here, unlike Minecraft, which dampens it for
     * living entities.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public float m_146909_() { return xRot; }

    public float m_146908_() { return yRot; }

    public boolean m_5833_() { return false; }

    public boolean m_6047_() { return shiftKeyDown; }

    public CompoundTag getPersistentData() { return persistentData; }
}
