// Stand-in for Forge 40.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingDeathEvent extends LivingEvent {

    /**
     * Carries no damage source, unlike Forge.
     */
    public LivingDeathEvent(LivingEntity entity) { super(entity); }
}
