// Stand-in for Minecraft 1.18.2.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public AbstractClientPlayer f_91074_;
    /** The player renderer of each skin, "default" and "slim". */
    public final Map<String, PlayerRenderer> skinMap = new LinkedHashMap<>();

    public static Minecraft m_91087_() { return INSTANCE; }
}
