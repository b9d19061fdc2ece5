// Bukkit stand-in
package org.bukkit.util;

public abstract class Vector {
}
