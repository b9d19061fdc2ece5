// Bukkit stand-in
package org.bukkit;

import org.bukkit.entity.Arrow;
import org.bukkit.util.Vector;

public interface World {
    Arrow spawnArrow(Location location, Vector direction, float speed, float spread);
}
