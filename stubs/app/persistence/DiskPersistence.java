// Replacement for RxCache's Gson converter (the library is not served here); the app only hands an instance to RxCache.Builder.
package app.persistence;

public class DiskPersistence {
}
