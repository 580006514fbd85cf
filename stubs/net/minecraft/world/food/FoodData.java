// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.food;

public class FoodData {

    public int foodLevel = 20;
    public float saturationLevel = 5;

    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }

    public void m_38717_(float saturationLevel) { this.saturationLevel = saturationLevel; }
}
