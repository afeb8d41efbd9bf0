/*
 * Callbacks for showing and cancelling the update dialog, each receiving the UpdateAppBean and the
 * dialog fragment.
 */
package update;

import androidx.fragment.app.DialogFragment;

import com.vector.update_app.UpdateAppBean;

@SuppressWarnings("WeakerAccess")
public interface UpdateDialogCallback {

  boolean onShowDialog(UpdateAppBean updateAppBean, DialogFragment dialog);

  boolean onCancelDialog(UpdateAppBean updateAppBean, DialogFragment dialog);
}
