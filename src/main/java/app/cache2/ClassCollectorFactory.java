/*
 * Stateless factory for ClassCollector: create() returns the one shared INSTANCE, while get() and
 * newInstance() each build a new collector.
 */
package app.cache2;

import dagger.internal.Factory;

public final class ClassCollectorFactory implements Factory<ClassCollector> {
  public static final ClassCollectorFactory INSTANCE = new ClassCollectorFactory();

  @Override
  public ClassCollector get() {
    return newInstance();
  }

  public static ClassCollectorFactory create() {
    return INSTANCE;
  }

  public static ClassCollector newInstance() {
    return new ClassCollector();
  }
}
