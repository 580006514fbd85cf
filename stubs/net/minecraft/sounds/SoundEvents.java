// Stand-in for Minecraft 1.18.2.
package net.minecraft.sounds;

public class SoundEvents {

    public static final SoundEvent f_11679_ = new SoundEvent();
    public static final SoundEvent f_11687_ = new SoundEvent();
}
