// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Abstract here; Bukkit's event is concrete.
 */
public abstract class PlayerInteractEvent {
    public abstract Player getPlayer();

    public abstract Action getAction();
}
