/*
 * Keyed slot holding a current key, a version, a bucket, and a map from keys to buckets.
 */
package unnamed;

import java.util.HashMap;

public final class Slot {
    public Object key;
    public int version;
    public Bucket bucket;
    public final HashMap<Object, Bucket> map = new HashMap<>();

    /**
     * Only the given bucket is written; the slot's own key, version and map stay as they were.
     */
    public final void store(Object value, int version, Object key, Bucket bucket) {
        bucket.value = value;
        bucket.version = version;
    }
}
