// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    public float maxHealth = 20;
    private float health = 20;
    public final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(Level level) { super(level); }

    public float getHealth() { return health; }

    public float m_21233_() { return maxHealth; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind and always returns true, whereas Minecraft merges
        // with the existing instance and can return false.
        activeEffects.put(effect.effect(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        // Makes an instance for any attribute, whereas Minecraft returns null when the entity
        // lacks it.
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }
}
