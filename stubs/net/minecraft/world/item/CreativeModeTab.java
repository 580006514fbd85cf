// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

public class CreativeModeTab {

    public static final CreativeModeTab f_40756_ = new CreativeModeTab();
    public static final CreativeModeTab f_40757_ = new CreativeModeTab();
    public static final CreativeModeTab f_40759_ = new CreativeModeTab();
}
