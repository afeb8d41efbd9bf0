/*
 * Runs a cache migration as one Observable chain: it reads the stored cache version, keeps the
 * migrations newer than it, gathers their classes, deletes cache entries of those classes, and
 * then stores the latest migration version. The helpers share one CacheStore and get their input
 * through setters just before each step, so they keep state between calls.
 */
package app.cache2;

import java.util.List;

import javax.inject.Inject;

import migration.Migration;
import io.reactivex.Observable;
import storage.CacheStore;

public final class CacheMigrator {

  private final CacheVersionReader versionReader;
  private final ItemFilter itemFilter;
  private final List<Migration> entries;
  private final CacheVersionWriter versionWriter;
  private final StaleEntryRemover staleEntryRemover;
  private final ClassCollector classCollector = new ClassCollector();

  @Inject public CacheMigrator(CacheStore cache, List<Migration> entries, String cacheKey) {
    versionReader = new CacheVersionReader(cache);
    itemFilter = new ItemFilter();
    this.entries = entries;
    versionWriter = new CacheVersionWriter(cache);
    staleEntryRemover = new StaleEntryRemover(cache, cacheKey);
  }

  public Observable<Integer> migrate() {
    return versionReader.readVersion()
        .flatMap(cacheVersion -> itemFilter.configure(cacheVersion, entries).filterNewerItems())
        .flatMap(filteredEntries -> classCollector.setEntries(filteredEntries).collectClasses())
        .flatMap(classes -> staleEntryRemover.setClasses(classes).removeStaleEntries())
        .flatMap(integer -> versionWriter.setEntries(entries).writeVersion());
  }
}
