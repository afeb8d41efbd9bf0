/*
 * Destroyable that just holds a BaseView reference and drops it on onDestroy.
 */
package app.mvp;

public class ViewReleaser implements Destroyable {
    public BaseView view;

    public ViewReleaser(BaseView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
