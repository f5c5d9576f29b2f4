// Stand-in for the Bukkit API: whatever can shoot a projectile, which the server implements.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
