// Stand-in for Forge 40.
package net.minecraftforge.client.gui;

public class ForgeIngameGui {

    /** The overlay element that draws the potion effect icons. */
    public static final Object POTION_ICONS_ELEMENT = new Object();
}
