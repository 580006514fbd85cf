/*
 * Mod entry point: the constructor registers the item register on the mod event bus and four
 * handler instances on the Forge event bus. The HUD, speed and sword handlers attach themselves
 * through annotations instead.
 */
package com.quarezo;

import com.quarezo.registry.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("quarezo")
public class QuareZo {

    public static final String MODID = "quarezo";

    public QuareZo() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(modEventBus);

        // These four classes use instance methods and carry no bus annotation, so only these calls
        // attach them.
        MinecraftForge.EVENT_BUS.register(new InfinityArmorHandler());
        MinecraftForge.EVENT_BUS.register(new InfinityToolHandler());
        MinecraftForge.EVENT_BUS.register(new InfinityBreakerHandler());
        MinecraftForge.EVENT_BUS.register(new InfinitySaturationHandler());
    }
}
