// Stand-in for the game's Registry: values by identifier, both ways.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class class_2378<T> {
    private final BiMap<class_2960, T> values = HashBiMap.create();

    public <V extends T> V register(class_2960 id, V value) {
        values.put(id, value);
        return value;
    }

    public class_2960 method_10221(T value) {
        return values.inverse().get(value);
    }

    /**
     * Unknown ids give null here; the game's item registry gives air.
     */
    public T method_10223(class_2960 id) {
        return values.get(id);
    }
}
