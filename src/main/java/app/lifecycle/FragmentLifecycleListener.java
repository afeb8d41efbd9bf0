/*
 * Three callbacks that mirror a fragment's start, stop and destroy events.
 */
package app.lifecycle;

/**
 * 生命周期
 */

public interface FragmentLifecycleListener {

    void onStart();

    void onStop();

    void onDestroy();
}
