// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AbstractClientPlayer extends Player {

    /**
     * Unlike Minecraft, takes any Level and no GameProfile.
     */
    public AbstractClientPlayer(Level level) { super(level); }
}
