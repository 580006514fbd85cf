// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.player;

public class Abilities {

    public boolean f_35936_;
    public boolean f_35935_;
    public float flyingSpeed = 0.05f;

    public void m_35943_(float flyingSpeed) { this.flyingSpeed = flyingSpeed; }
}
