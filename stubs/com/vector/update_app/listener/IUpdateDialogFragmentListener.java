// Replacement for UpdateAppUtils (com.vector.update_app), which no registry serves here:
// told when the user cancels the update dialog.
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    void onUpdate(UpdateAppBean updateAppBean);
}
