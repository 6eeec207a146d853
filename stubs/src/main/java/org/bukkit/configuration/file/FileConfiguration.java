// Stand-in for the Bukkit API: config.yml as SnakeYAML loads it.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileConfiguration extends HashMap<String, Object> {
    private Object get(String path) {
        Object value = this;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public boolean getBoolean(String path, boolean def) {
        return get(path) instanceof Boolean value ? value : def;
    }

    public String getString(String path, String def) {
        return get(path) instanceof String value ? value : def;
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        // Missing or non-list values give null here; Bukkit returns an empty list.
        return get(path) instanceof List<?> list ? (List<String>) list : null;
    }
}
