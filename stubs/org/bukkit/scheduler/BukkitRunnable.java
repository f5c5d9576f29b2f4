// Stand-in for the Bukkit API, which the server provides at run time: a task the server runs on a timer.
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private static final long MILLIS_PER_TICK = 50;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        // Uses a new thread, not Bukkit's main server thread.
        Executors.newSingleThreadScheduledExecutor()
                .scheduleAtFixedRate(this, delay * MILLIS_PER_TICK, period * MILLIS_PER_TICK, TimeUnit.MILLISECONDS);
    }
}
