/*
 * Reads the stored cache version under VERSION_KEY and emits it as a single-item Observable.
 */
package app.cache2;

import static io.reactivex.Observable.just;

import javax.inject.Inject;

import io.reactivex.Observable;
import storage.CacheStore;

public final class CacheVersionReader extends VersionedCache {

  @Inject public CacheVersionReader(CacheStore cache) {
    super(cache);
  }

  public Observable<Integer> readVersion() {
    Integer version = store.getValue(VERSION_KEY, Integer.class, false, null);

    // A missing value counts as version 0, so every migration with a positive version is treated
    // as new.
    return just(version != null ? version : 0);
  }
}
