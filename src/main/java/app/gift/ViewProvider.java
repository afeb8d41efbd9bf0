/*
 * Supplies a single View on request.
 */
package app.gift;

import android.view.View;

public interface ViewProvider {
    View getView();
}
