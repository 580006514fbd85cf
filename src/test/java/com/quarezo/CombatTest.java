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

    @BeforeEach
    void load() throws Exception {
        Game.load();
    }

    private static float hurt(LivingEntity target, LivingEntity attacker, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(attacker), amount);
        Game.post(event);
        return event.getAmount();
    }

    @Test
    void swordHitsForAThousandTimesMaxHealth() {
        Player player = new Player(level);
        LivingEntity target = new LivingEntity(level), mob = new LivingEntity(level);
        target.maxHealth = 50;
        player.setItemSlot(EquipmentSlot.OFFHAND, Game.stack("infinity_sword"));
        mob.setItemSlot(EquipmentSlot.MAINHAND, Game.stack("infinity_sword"));
        assertEquals(50_000, hurt(target, player, 7));
        assertEquals(90_000, hurt(target, player, 90_000));
        assertEquals(7, hurt(player, player, 7));
        assertEquals(7, hurt(target, mob, 7));
        assertEquals(7, hurt(target, null, 7));
        player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        assertEquals(7, hurt(target, player, 7));
    }

    @Test
    void swordTooltipShowsInfiniteDamage() {
        for (String id : List.of("infinity_sword", "world_breaker")) {
            List<Component> lines = new ArrayList<>(List.of(new TextComponent("Infinity"),
                    new TextComponent(" 1004 Attack Damage"), new TextComponent(" 1.6 Attack Speed")));
            Game.post(new ItemTooltipEvent(Game.stack(id), lines));
            assertEquals(id.equals("infinity_sword") ? " \u221e Attack Damage" : " 1004 Attack Damage",
                    lines.get(1).getString());
            assertEquals(List.of("Infinity", " 1.6 Attack Speed"), List.of(lines.get(0).getString(), lines.get(2).getString()));
        }
    }

    private List<Arrow> release(Level level, LivingEntity shooter) {
        ItemStack bow = Game.stack("infinity_bow");
        bow.m_41720_().m_5551_(bow, level, shooter, 0);
        return level.entities.stream().map(Arrow.class::cast).toList();
    }

    @Test
    void bowFiresFiveBurningArrowsInAFan() {
        Player player = new Player(level);
        player.xRot = -10;
        player.yRot = 30;
        List<ItemStack> items = player.m_150109_().f_35974_;
        ItemStack plain = new ItemStack(Items.f_42412_), tipped = new ItemStack(Items.f_42738_);
        items.set(0, plain);
        items.set(5, tipped);
        List<Arrow> arrows = release(level, player);
        assertEquals(5, arrows.size());
        for (int i = 0; i < 5; i++) {
            Arrow arrow = arrows.get(i);
            double yaw = Math.toDegrees(Math.atan2(-arrow.deltaMovement.x(), arrow.deltaMovement.z()));
            assertEquals(30 - 8 + 4 * i, yaw, 1e-4);
            assertEquals(100_000, arrow.baseDamage);
            assertEquals(2000, arrow.remainingFireTicks);
            assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, arrow.f_36705_);
            assertSame(tipped, arrow.effectsItem);
        }
        assertEquals(List.of(SoundEvents.f_11687_), level.sounds);
        assertEquals(List.of(plain, tipped), List.of(items.get(0), items.get(5)));

        ItemStack spectral = new ItemStack(new ArrowItem(new Item.Properties()));
        items.set(0, spectral);
        items.set(5, ItemStack.EMPTY);
        assertSame(spectral, release(new ServerLevel(), player).get(0).effectsItem);
        items.set(0, ItemStack.EMPTY);
        assertTrue(release(new ServerLevel(), player).get(0).effectsItem.m_150930_(Items.f_42412_));

        assertEquals(List.of(), release(new Level(true), player));
        assertEquals(List.of(), release(new ServerLevel(), new LivingEntity(level)));
    }

    @Test
    void everyPlayerButSpectatorsGetsFlightAndSpeed() {
        ServerPlayer player = new ServerPlayer(level), spectator = new ServerPlayer(level);
        spectator.spectator = true;
        for (int tick = 0; tick < 3; tick++) {
            Game.tick(player);
            Game.tick(spectator);
        }
        assertTrue(player.m_150110_().f_35936_);
        assertEquals(0.15f, player.m_150110_().flyingSpeed);
        assertEquals(0.14, player.m_21051_(Attributes.f_22279_).getValue(), 1e-9);
        assertEquals(List.of(false, 0.05f, 0.1), List.of(spectator.m_150110_().f_35936_,
                spectator.m_150110_().flyingSpeed, spectator.m_21051_(Attributes.f_22279_).getValue()));
    }
}
