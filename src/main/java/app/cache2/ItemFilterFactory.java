/*
 * Stateless factory for ItemFilter: create() returns the shared INSTANCE, while get() and
 * newInstance() each build a new filter.
 */
package app.cache2;

import dagger.internal.Factory;

public final class ItemFilterFactory implements Factory<ItemFilter> {
  public static final ItemFilterFactory INSTANCE = new ItemFilterFactory();

  @Override
  public ItemFilter get() {
    return newInstance();
  }

  public static ItemFilterFactory create() {
    return INSTANCE;
  }

  public static ItemFilter newInstance() {
    return new ItemFilter();
  }
}
