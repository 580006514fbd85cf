// Stand-in for Forge 40.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends LivingEvent {

    /**
     * Carries no damage source or amount, unlike Forge.
     */
    public LivingAttackEvent(LivingEntity entity) { super(entity); }
}
