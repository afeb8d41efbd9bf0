/*
 * Picks the migrations whose version is above a given minimum, once configure has supplied both
 * the minimum and the list.
 */
package app.cache2;

import static io.reactivex.Observable.just;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import migration.Migration;
import io.reactivex.Observable;

public final class ItemFilter {

  private int minVersion;
  private List<Migration> items;

  @Inject public ItemFilter() {
  }

  public Observable<List<Migration>> filterNewerItems() {
    List<Migration> entries = new ArrayList<>();
    if (items == null || items.isEmpty()) return just(entries);

    // Sorts the caller's list in place by ascending version, so the output is ordered and the
    // caller also sees the sorted order.
    Collections.sort(items, new Comparator<Migration>() {
      @Override public int compare(Migration o1, Migration o2) {
        return (o1.getVersion() - o2.getVersion());
      }
    });

    for (Migration entry : items) {
      // The test is strictly greater: with minVersion 2 and versions 1, 2, 3, only 3 is kept.
      if (minVersion < entry.getVersion()) {
        entries.add(entry);
      }
    }

    return just(entries);
  }

  public ItemFilter configure(int minVersion, List<Migration> items) {
    this.minVersion = minVersion;
    this.items = items;
    return this;
  }
}
