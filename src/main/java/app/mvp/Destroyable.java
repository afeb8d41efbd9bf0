/*
 * Contract for models that BasePresenter2 releases by calling onDestroy during its own teardown.
 */
package app.mvp;

public interface Destroyable {

    void onDestroy();

}
