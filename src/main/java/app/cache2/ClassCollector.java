/*
 * Gathers the distinct classes named by a list of migrations, keeping them in first-seen order.
 */
package app.cache2;

import static io.reactivex.Observable.just;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import migration.Migration;
import io.reactivex.Observable;

public final class ClassCollector {

  private List<Migration> entries;

  @Inject public ClassCollector() {
  }

  /**
   * Compares by fully qualified name rather than by identity, so two Class objects with the same
   * name count as one.
   */
  public boolean containsClass(List<Class> classes, Class clazz) {
    for (Class c : classes) {
      if (c.getName().equals(clazz.getName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * setEntries must be called first. For example, migrations with classes [A, B] and [B, C] yield
   * [A, B, C].
   */
  public Observable<List<Class>> collectClasses() {
    List<Class> classes = new ArrayList<>();
    for (Migration entry : entries) {
      for (Class clazz : entry.getClasses()) {
        if (!containsClass(classes, clazz)) {
          classes.add(clazz);
        }
      }
    }

    return just(classes);
  }

  public ClassCollector setEntries(List<Migration> entries) {
    this.entries = entries;
    return this;
  }
}
