package com.cyvaren.kmc.kut.utilities;

import java.util.HashMap;

/**
 * A minor extension of the Java SDK map class to provide a default value to return when a missing key
 * is fetched. Analogous to the standard map except for the detail of what is returned as the value
 * when a key is missing.
 *
 * @param <K> The key type.
 * @param <V> The value type.
 */
public class DefaultValueMap<K, V> extends HashMap<K, V>
{
    protected V defaultValue;

    /**
     * Creates an empty map with the given default value.
     *
     * @param defaultValue A reference to the value to return whenever the map is fetched with a missing key.
     */
    public DefaultValueMap(V defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public V get(Object key) {
        V result = super.get(key);

        // containsKey separates a key stored with a null value, which stays null, from an absent
        // key, which yields the default.
        if (result == null && ! containsKey(key)) {
            result = defaultValue;
        }

        return result;
    }
}
