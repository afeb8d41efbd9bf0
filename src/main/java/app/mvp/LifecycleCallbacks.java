/*
 * Start and destroy hooks that BasePresenter2 implements, and it calls onStart from its
 * constructors.
 */
package app.mvp;

public interface LifecycleCallbacks {

    void onDestroy();

    void onStart();

}
