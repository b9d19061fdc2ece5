// Bukkit stand-in
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Abstract here; Bukkit's Location is concrete.
 */
public abstract class Location {
    public abstract Location add(Vector vector);

    public abstract Vector getDirection();
}
