/*
 * Dagger members injector that fills an AppDelegate's mActivityLifecycle field with an
 * ActivityLifecycleCallbacks taken from a provider.
 */
package app.delegate;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import android.app.Application.ActivityLifecycleCallbacks;

import javax.inject.Provider;

public final class ActivityLifecycleInjector implements MembersInjector<AppDelegate> {
  public final Provider<ActivityLifecycleCallbacks> activityLifecycleProvider;
  
  public ActivityLifecycleInjector(
      Provider<ActivityLifecycleCallbacks> activityLifecycleProvider) {
    this.activityLifecycleProvider = activityLifecycleProvider;
  }
  
  public static MembersInjector<AppDelegate> create(
      Provider<ActivityLifecycleCallbacks> activityLifecycleProvider) {
    return new ActivityLifecycleInjector(activityLifecycleProvider);
  }
  
  @Override
  public void injectMembers(AppDelegate instance) {
    // The provider is asked once per injection, so each injected instance gets whatever the
    // provider returns at that moment.
    injectActivityLifecycle(instance, activityLifecycleProvider.get());
  }
  
  @InjectedFieldSignature(
      "app.delegate.AppDelegate.mActivityLifecycle")
  public static void injectActivityLifecycle(AppDelegate instance,
      ActivityLifecycleCallbacks activityLifecycle) {
    // Writes the field directly, so mActivityLifecycle has to stay visible to this package for
    // injection to compile.
    instance.mActivityLifecycle = activityLifecycle;
  }
}
