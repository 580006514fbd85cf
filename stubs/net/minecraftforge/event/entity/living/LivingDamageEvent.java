// Stand-in for Forge 40.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingDamageEvent extends LivingEvent {

    /**
     * Carries no damage source or amount, unlike Forge.
     */
    public LivingDamageEvent(LivingEntity entity) { super(entity); }
}
