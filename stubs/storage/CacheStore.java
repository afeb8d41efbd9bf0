// Replacement for RxCache's persistence interface (the library is not served here): the key/value store the cache migrations read and write.
package storage;

import java.util.Set;

public interface CacheStore {

    Set<String> keys();

    CacheEntry getEntry(String key, boolean isEncrypted, String encryptKey);

    <T> T getValue(String key, Class<T> type, boolean isEncrypted, String encryptKey);

    void putValue(String key, Object value, boolean isEncrypted, String encryptKey);

    void remove(String key);
}
