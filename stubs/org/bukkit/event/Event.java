// Stand-in for the Bukkit API, which the server provides at run time: the base of the events the plug-in handles,
// each of which a handler may cancel.
package org.bukkit.event;

public abstract class Event {
    /**
     * Every event here is cancellable; in Bukkit only Cancellable ones are.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
