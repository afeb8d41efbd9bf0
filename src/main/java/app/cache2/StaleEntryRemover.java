/*
 * Deletes every cache entry whose stored class name matches one of a given list of classes.
 * setClasses must be called before removeStaleEntries, and cacheKey is passed to each
 * CacheStore.getEntry lookup.
 */
package app.cache2;

import static io.reactivex.Observable.just;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Observable;
import storage.CacheEntry;
import storage.CacheStore;

public final class StaleEntryRemover {

  private final CacheStore cache;
  private final String cacheKey;
  private List<Class> classes;

  @Inject public StaleEntryRemover(CacheStore cache, String cacheKey) {
    this.cache = cache;
    this.cacheKey = cacheKey;
  }

  /**
   * Matches the entry's class name against each class's getName, which is the fully qualified
   * name.
   */
  public boolean matchesAnyClass(CacheEntry entry) {
    String entryClassName = entry.getClassName();
    for (Class clazz : classes) {
      if (clazz.getName().equals(entryClassName)) {
        return true;
      }
    }
    return false;
  }

  public Observable<Integer> removeStaleEntries() {
    //in case that there are no entries for which if their class has changed, their data
    //should be deleted, return 1
    if (classes.isEmpty()) return just(1);

    // Every key in the store is visited, so the cost grows with the whole cache and not with the
    // number of classes.
    Set<String> cacheKeys = cache.keys();

    CacheEntry entry;
    for (String key : cacheKeys) {
      // Looks the key up with the flag false first and, only if that finds nothing, again with
      // true.
      entry = cache.getEntry(key, false, cacheKey);
      if (entry == null) entry = cache.getEntry(key, true, cacheKey);
      if (matchesAnyClass(entry)) {
        cache.remove(key);
      }
    }
    // Emits 1 whether or not anything was removed. The value carries no count and only lets the
    // next step in the chain run.
    return just(1);
  }

  public StaleEntryRemover setClasses(List<Class> classes) {
    this.classes = classes;
    return this;
  }
}
