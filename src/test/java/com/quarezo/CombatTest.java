/*
 * Tests the sword's damage boost, its tooltip, the bow's multishot and the flight and speed given
 * to players. Each test reloads the mod, then drives a handler through Game.post or Game.tick, or
 * calls the bow's release directly. Arrows, sounds and entities are read back from the level that
 * the shooter or player lives in.
 */
package com.quarezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CombatTest {

    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeEach
    void load() throws Exception {
        Game.load();
    }

    /**
     * Posts a hurt event of 70,000 and returns the amount after all handlers.
     */
    private static float hurt(LivingEntity target, LivingEntity attacker) {
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(attacker), 70_000);
        Game.post(event);
        return event.getAmount();
    }

    @Test
    void swordHitsForAThousandTimesMaxHealth() {
        LivingEntity target = new LivingEntity(level);
        target.maxHealth = 50;
        player.setItemSlot(EquipmentSlot.OFFHAND, Game.stack("infinity_sword"));
        // With max health 50, a thousand times is 50,000, below 70,000, so the amount stays;
        // hitting oneself or being hit by a non-player also leaves it.
        assertEquals(List.of(70_000f, 70_000f, 70_000f), List.of(hurt(target, player), hurt(player, player), hurt(target, target)));
        target.maxHealth = 100;
        // Max health 100 gives 100,000, which now exceeds 70,000 and replaces it; the sword counts
        // even from the off hand.
        assertEquals(100_000, hurt(target, player));
        player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        // Without the sword the amount is untouched.
        assertEquals(70_000, hurt(target, player));
    }

    @Test
    void swordTooltipShowsInfiniteDamage() {
        for (String id : List.of("infinity_sword", "world_breaker")) {
            // Only the sword's attack-damage line becomes the infinity sign; the world breaker
            // keeps its number.
            List<Component> lines = new ArrayList<>(List.of(new TextComponent("A"), new TextComponent(" 4 Attack Damage")));
            Game.post(new ItemTooltipEvent(Game.stack(id), lines));
            assertEquals(List.of("A", id.equals("world_breaker") ? " 4 Attack Damage" : " \u221e Attack Damage"),
                    lines.stream().map(Component::getString).toList());
        }
    }

    private static List<Arrow> release(Level level, LivingEntity shooter) {
        ItemStack bow = Game.stack("infinity_bow");
        // Releases the bow with 0 ticks of use left; the arrows are whatever entities the level
        // holds afterward.
        bow.m_41720_().m_5551_(bow, level, shooter, 0);
        return level.entities.stream().map(Arrow.class::cast).toList();
    }

    @Test
    void bowFiresFiveBurningArrowsInAFan() {
        // Yaw 30 gives five arrows at 22, 26, 30, 34 and 38 degrees, 4 apart and centred on the
        // aim; atan2(-x, z) recovers each arrow's yaw.
        player.yRot = 30;
        List<ItemStack> items = player.m_150109_().f_35974_;
        ItemStack plain = new ItemStack(Items.f_42412_), tipped = new ItemStack(Items.f_42738_);
        items.set(0, plain);
        items.set(5, tipped);
        List<Arrow> arrows = release(level, player);
        assertEquals(5, arrows.size());
        for (int i = 0; i < 5; i++) {
            Arrow arrow = arrows.get(i);
            assertEquals(22 + 4 * i, Math.toDegrees(Math.atan2(-arrow.deltaMovement.x(), arrow.deltaMovement.z())), 1e-4);
            // Each arrow deals 100,000, burns for 2000 ticks, can be picked up only in creative
            // and takes its effects from the tipped stack in slot 5, even with a plain arrow in
            // slot 0.
            assertEquals(List.of(100_000.0, 2000, AbstractArrow.Pickup.CREATIVE_ONLY, tipped),
                    List.of(arrow.baseDamage, arrow.remainingFireTicks, arrow.f_36705_, arrow.effectsItem));
        }
        // One sound is played for the whole volley, and both ammo stacks stay in their slots.
        assertEquals(List.of(SoundEvents.f_11687_), level.sounds);
        assertEquals(List.of(plain, tipped), List.of(items.get(0), items.get(5)));

        ItemStack spectral = new ItemStack(new ArrowItem(new Item.Properties()));
        items.set(5, spectral);
        items.set(0, ItemStack.EMPTY);
        // Another ArrowItem stack is used as given; with no ammo at all a plain arrow stack is
        // made up.
        assertSame(spectral, release(new ServerLevel(), player).get(0).effectsItem);
        items.set(5, ItemStack.EMPTY);
        assertTrue(release(new ServerLevel(), player).get(0).effectsItem.m_150930_(Items.f_42412_));
        // A client level and a shooter that is not a player get no arrows.
        assertEquals(List.of(), release(new Level(true), player));
        assertEquals(List.of(), release(new ServerLevel(), new LivingEntity(level)));
    }

    @Test
    void everyPlayerButSpectatorsGetsFlightAndSpeed() {
        ServerPlayer player = new ServerPlayer(level), spectator = new ServerPlayer(level);
        spectator.spectator = true;
        // Three ticks must still give speed 0.14, so the boost does not build up tick after tick.
        for (int tick = 0; tick < 3; tick++) {
            Game.tick(player);
            Game.tick(spectator);
        }
        assertEquals(List.of(true, 0.15f), List.of(player.m_150110_().f_35936_, player.m_150110_().flyingSpeed));
        assertEquals(0.14, player.m_21051_(Attributes.f_22279_).getValue(), 1e-9);
        // A spectator keeps the defaults: no flight, fly speed 0.05 and movement speed 0.1.
        assertEquals(List.of(false, 0.05f, 0.1), List.of(spectator.m_150110_().f_35936_,
                spectator.m_150110_().flyingSpeed, spectator.m_21051_(Attributes.f_22279_).getValue()));
    }
}
