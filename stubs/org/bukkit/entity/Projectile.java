// Stand-in for the Bukkit API: an arrow, snowball or other shot entity, which the server implements.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface Projectile extends Entity {
    ProjectileSource getShooter();
}
