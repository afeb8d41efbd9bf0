// Replacement for RxCache's stored record (the library is not served here): a cached value with the name of its data class.
package storage;

public class CacheEntry {

    private final String className;

    public CacheEntry(Object data) {
        this.className = data == null ? null : data.getClass().getName();
    }

    public String getClassName() {
        return className;
    }
}
