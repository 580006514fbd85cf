// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }

    public Pickup f_36705_;
    public double baseDamage = 2;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);

    protected AbstractArrow(Level level, LivingEntity shooter) {
        super(level);
        this.f_36705_ = shooter instanceof Player ? Pickup.ALLOWED : Pickup.DISALLOWED;
    }

    public void m_36781_(double baseDamage) { this.baseDamage = baseDamage; }

    /** Angles in degrees; with no inaccuracy the motion is exactly the aimed direction x velocity. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        // Unlike Minecraft, inaccuracy and the shooter are ignored: there is no random spread, and
        // none of the shooter's own motion is added.
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        deltaMovement = new Vec3(-Math.sin(y) * Math.cos(x) * velocity,
                -Math.sin(x + Math.toRadians(roll)) * velocity, Math.cos(y) * Math.cos(x) * velocity);
    }
}
