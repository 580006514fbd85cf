// Stand-in for Forge 40.
package net.minecraftforge.client.gui;

public class ForgeIngameGui {

    public static final Object POTION_ICONS_ELEMENT = new Object();
}
