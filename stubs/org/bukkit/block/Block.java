// Stand-in for the Bukkit API: a block of the world, which the server implements.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.metadata.FixedMetadataValue;

public interface Block {
    Material getType();

    boolean hasMetadata(String metadataKey);

    void setMetadata(String metadataKey, FixedMetadataValue newMetadataValue);
}
