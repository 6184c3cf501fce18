/*
 * Maps objects to int values in two parallel arrays sorted by System.identityHashCode. put finds a
 * key by binary search on its hash. Because different objects can share a hash, it then scans the
 * run of equal-hash entries below and above the hit, comparing with ==. A found key has its value
 * overwritten in place. Otherwise the search yields an encoded insertion point, later entries move
 * up one slot, and the arrays double when full.
 */
package app.collections;

import arrays.ArrayCopy;

/**
 * A map of Object to Int. Keys are compared by identity and kept sorted by identity hash code.
 */
public final class IdentityIntMap {
    /**
     * Only slots below size are in use; they are in ascending identity-hash order, equal hashes
     * sit side by side in no set order, and values[i] belongs to keys[i].
     */
    public Object[] keys;
    public int[] values;
    public int size;

    public IdentityIntMap() {
        this.keys = new Object[4];
        this.values = new int[4];
    }

    /**
     * Sets the value for the key. Returns the previous value, or -1 if the key was added.
     */
    public final int put(int value, Object key) {
        int[] values = this.values;
        int high = this.size;
        // A negative index encodes the insertion point as -(position + 1).
        int index;
        // An empty map skips the search; index -1 decodes to insertion at position 0.
        if (high > 0) {
            high--;
            int identityHash = System.identityHashCode(key);
            Object[] keys = this.keys;
            int low = 0;
            while (true) {
                if (low <= high) {
                    // The unsigned shift keeps the midpoint correct even if low + high overflows
                    // int.
                    index = (low + high) >>> 1;
                    Object midKey = keys[index];
                    int midHash = System.identityHashCode(midKey);
                    if (midHash < identityHash) {
                        low = index + 1;
                        continue;
                    }
                    if (midHash > identityHash) {
                        high = index - 1;
                        continue;
                    }
                    if (midKey != key) {
                        // Several keys share this hash: look at the neighbours below, then above.
                        Object[] currentKeys = this.keys;
                        int currentSize = this.size;
                        int probe = index - 1;
                        // Example: A, B and C all hash to h and the midpoint hit B; A is checked
                        // below, then C above, and if neither is the key, index ends up encoding
                        // the slot just past C.
                        scan: while (true) {
                            if (-1 < probe) {
                                Object below = currentKeys[probe];
                                if (below == key) {
                                    index = probe;
                                    break;
                                }
                                if (System.identityHashCode(below) == identityHash) {
                                    probe--;
                                    continue;
                                }
                            }
                            Object above;
                            do {
                                // Running off the end means the equal-hash run reaches the last
                                // slot, so the insertion point is size, encoded as -(size + 1).
                                if (++index >= currentSize) {
                                    currentSize++;
                                    index = -currentSize;
                                    break scan;
                                }
                                above = currentKeys[index];
                                if (above == key) {
                                    break scan;
                                }
                            } while (System.identityHashCode(above) == identityHash);
                            // index is now the first entry above with a different hash; negating
                            // index + 1 makes that slot the insertion point.
                            index++;
                            index = -index;
                            break;
                        }
                    }
                } else {
                    // The search missed and low is where the key belongs: with hashes 10, 20, 30
                    // and a key hashing to 25, low ends at 2, so index is -3.
                    low++;
                    index = -low;
                }
                if (index >= 0) {
                    int previous = values[index];
                    values[index] = value;
                    return previous;
                }
                break;
            }
        } else {
            index = -1;
        }

        // Decodes -(position + 1) back to position, so -3 gives insertAt 2.
        index++;
        int insertAt = -index;
        Object[] keys = this.keys;
        int size = this.size;
        // When full, both arrays are replaced by ones twice as long with a gap at insertAt;
        // otherwise the tail is shifted within the same arrays.
        if(size == keys.length)
        {
            Object[] newKeys = new Object[keys.length * 2];
            int[] newValues = new int[keys.length * 2];
            int shifted = insertAt + 1;
            ArrayCopy.copyObjectRange(shifted, insertAt, size, keys, newKeys);
            ArrayCopy.copyIntRange(shifted, insertAt, size, values, newValues);
            ArrayCopy.copyObjectPrefix(keys, newKeys, 0, insertAt, 6);
            ArrayCopy.copyIntPrefix(values, newValues, insertAt, 6);
            this.keys = newKeys;
            this.values = newValues;
        }
        else
        {
            int shifted = insertAt + 1;
            ArrayCopy.copyObjectRange(shifted, insertAt, size, keys, keys);
            ArrayCopy.copyIntRange(shifted, insertAt, size, values, values);
        }

        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        ++this.size;
        return -1;
    }
}
