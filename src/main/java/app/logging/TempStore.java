package app.logging;

import java.util.Hashtable;

/**
 * Process-wide store, created on first use.
 */
public class TempStore {
    private Hashtable store;
    private static TempStore instance;

    private TempStore(){
        this.store = new Hashtable();
    }

    private static TempStore getInstance(){
        if(instance == null){
            instance = new TempStore();
        }
        return instance;
    }

    /**
     * Searches for the key in the store and returns the associated value.
     * Then removes the key from the store.
     */
    public static Object take(String key){
        // A missing key gives null; a null key makes Hashtable throw.
        Object value = getInstance().store.get(key);
        getInstance().store.remove(key);
        return value;
    }
}
