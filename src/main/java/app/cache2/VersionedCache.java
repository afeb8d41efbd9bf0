/*
 * Base for the version reader and writer, giving both the shared store and the key the version is
 * kept under.
 */
package app.cache2;

import storage.CacheStore;

public abstract class VersionedCache {

  public static final String VERSION_KEY = "key_cache_version";

  protected final CacheStore store;

  public VersionedCache(CacheStore store) {
    this.store = store;
  }
}
