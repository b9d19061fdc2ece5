// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface Arrow {
    void setShooter(ProjectileSource source);
}
