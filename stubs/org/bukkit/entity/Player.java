// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;

public interface Player extends ProjectileSource {
    boolean hasPermission(String name);

    PlayerInventory getInventory();

    World getWorld();

    Location getLocation();

    Location getEyeLocation();
}
