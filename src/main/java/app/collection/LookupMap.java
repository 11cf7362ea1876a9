package app.collection;

import java.util.HashMap;

/**
 * Lookup cache by name, shared between a parcel reader and its children.
 */
public class LookupMap<K, V> extends HashMap<K, V> {
}
