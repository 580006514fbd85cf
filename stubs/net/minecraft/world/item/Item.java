// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.IItemRenderProperties;

public class Item implements ItemLike {

    private final boolean fireResistant;
    private final int maxStackSize;
    protected int maxDamage;
    private Object renderProperties;

    public Item(Properties properties) {
        this.fireResistant = properties.fireResistant;
        this.maxStackSize = properties.maxStackSize;
        // Forge asks the item for its client render properties once, when the item is made.
        initializeClient(renderProperties -> this.renderProperties = renderProperties);
    }

    public boolean isFireResistant() { return fireResistant; }

    public int getMaxStackSize() { return maxStackSize; }

    public Object getRenderPropertiesInternal() { return renderProperties; }

    @Override
    public Item m_5456_() { return this; }

    public boolean m_41465_() { return maxDamage > 0; }

    public boolean isDamageable(ItemStack stack) { return m_41465_(); }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
    }

    public static class Properties {

        boolean fireResistant;
        int maxStackSize = 64;

        /**
         * The tab is ignored here; Minecraft stores it as the item's creative tab.
         */
        public Properties m_41491_(CreativeModeTab tab) { return this; }

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }

        /**
         * There is no check here; Minecraft throws if durability was already set on these
         * properties.
         */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
