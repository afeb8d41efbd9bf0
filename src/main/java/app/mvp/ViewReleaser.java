package app.mvp;

import ui.ViewTarget;

/**
 * This keeps a view reference until onDestroy, which drops it.
 */
public class ViewReleaser implements Destroyable {
    public ViewTarget view;

    public ViewReleaser(ViewTarget view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
