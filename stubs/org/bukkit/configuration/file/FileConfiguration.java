// Stand-in for the Bukkit API, which the server provides at run time: a configuration of top-level keys,
// looked up as given in a plain map.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String path, Object def) {
        return values.getOrDefault(path, def);
    }

    /**
     * A null value is stored under the key here, while Bukkit's set removes the key.
     */
    public void set(String path, Object value) {
        values.put(path, value);
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (values.get(path) instanceof List<?> items) {
            items.forEach(item -> list.add(String.valueOf(item)));
        }
        return list;
    }

    public abstract void save(File file) throws IOException;
}
