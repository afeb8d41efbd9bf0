/*
 * Stores the version of the last migration in its list under VERSION_KEY. setEntries must be
 * called before writeVersion.
 */
package app.cache2;

import static io.reactivex.Observable.just;

import java.util.List;

import javax.inject.Inject;

import migration.Migration;
import io.reactivex.Observable;
import storage.CacheStore;

public final class CacheVersionWriter extends VersionedCache {

  private List<Migration> entries;

  @Inject public CacheVersionWriter(CacheStore cache) {
    super(cache);
  }

  public Observable<Integer> writeVersion() {
    // With no list, or an empty one, nothing is written and the stored version stays as it was.
    if (entries == null || entries.isEmpty()) return just(1);

    // The last element is taken as the newest version. In CacheMigrator this list was already
    // sorted ascending by the filter step.
    Migration lastEntry = entries.get(entries.size() - 1);

    store.putValue(VERSION_KEY, lastEntry.getVersion(), false, null);
    return just(1);
  }

  public CacheVersionWriter setEntries(List<Migration> entries) {
    this.entries = entries;
    return this;
  }
}
