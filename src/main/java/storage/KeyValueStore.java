/*
 * Declares an abstract typed key-value store. It has getters that take a default, setters for
 * boolean, float, int, long, string and string-set values, removal, clearing, a getAll snapshot
 * and change-listener registration.
 */
package storage;

import java.util.Map;
import java.util.Set;

public abstract class KeyValueStore{

    public static KeyValueStore open(String name, int mode) {
        return null;
    }

    public static KeyValueStore openProcess(String name, int mode) {
        return null;
    }

    public abstract void clear();

    public abstract void remove(String key);

    /**
     * The wildcard value type lets one store return entries of several value types together.
     */
    public abstract Map<String, ?> getAll();

    public abstract boolean getBoolean(String key, boolean defValue);

    public abstract float getFloat(String key, float defValue);

    public abstract int getInt(String key, int defValue);

    public abstract long getLong(String key, long defValue);

    public abstract String getString(String key, String defValue);

    public abstract Set<String> getStringSet(String key, Set<String> defValue);

    public abstract void putBoolean(String key, boolean value);

    public abstract void putFloat(String key, float value);

    public abstract void putInt(String key, int value);

    public abstract void putLong(String key, long value);

    public abstract void putString(String key, String value);

    public abstract void putStringSet(String key, Set<String> value);

    public abstract void registerChangeListener(KeyValueStore.ChangeListener listener);

    public abstract void unRegisterChangeListener(KeyValueStore.ChangeListener listener);

    /**
     * ChangeListener declares no methods, so it only types the objects passed to register and
     * unregister.
     */
    public interface ChangeListener {
    }
}
