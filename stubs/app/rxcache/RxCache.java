// Replacement for RxCache (the library is not served here): built from the cache directory and converter the app configures.
package app.rxcache;

import java.io.File;

import app.persistence.DiskPersistence;

public final class RxCache {

    private final File directory;
    private final DiskPersistence persistence;

    private RxCache(File directory, DiskPersistence persistence) {
        this.directory = directory;
        this.persistence = persistence;
    }

    public static final class Builder {

        public RxCache persistence(File directory, DiskPersistence persistence) {
            if (directory != null && !directory.exists()) {
                directory.mkdirs();
            }
            return new RxCache(directory, persistence);
        }
    }
}
