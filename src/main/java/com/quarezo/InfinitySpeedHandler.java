/*
 * Gives every non-spectator server player flight permission, a flight speed of 0.15 and a movement
 * modifier on each end of tick, with no armor or item check. Registered by its annotation rather
 * than in QuareZo. It sets no persistent flag, so the flight it allows does not depend on the
 * full-set state.
 */
package com.quarezo;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = QuareZo.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class InfinitySpeedHandler {

    private static final float FLIGHT_SPEED = 0.15f;
    /**
     * The fixed UUID lets the presence check below find the modifier, so it is not stacked again
     * each tick.
     */
    private static final UUID SPEED_UUID = UUID.fromString("7c6e4f10-3a21-4c89-9b52-18d6a2f70135");
    /**
     * MULTIPLY_TOTAL with 0.4 multiplies the final value by 1.4; for example, 0.1 becomes 0.14.
     */
    private static final AttributeModifier SPEED_MODIFIER = new AttributeModifier(
            SPEED_UUID,
            "QuareZo Speed II",
            0.4,
            AttributeModifier.Operation.MULTIPLY_TOTAL);

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        if (!(event.player instanceof ServerPlayer player))
            return;

        // INFINITY PERKS FOR EVERY NON-SPECTATOR PLAYER (GLOBAL)
        if (!player.m_5833_()) {
            if (!player.m_150110_().f_35936_) {
                player.m_150110_().f_35936_ = true;
            }
            // Flight speed and the ability sync are applied every tick even when nothing has
            // changed.
            player.m_150110_().m_35943_(FLIGHT_SPEED);
            player.m_6885_();

            // Speed II movement modifier, added once
            AttributeInstance movement = player.m_21051_(Attributes.f_22279_);

            // The modifier is added only when the UUID is absent, and it is never removed here.
            if (movement != null && movement.m_22111_(SPEED_UUID) == null) {
                movement.m_22118_(SPEED_MODIFIER);
            }
        }
    }
}
