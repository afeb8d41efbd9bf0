/*
 * Update listener that adds an onUpdate hook taking the parsed UpdateAppBean.
 */
package update;

import com.vector.update_app.UpdateAppBean;

public interface UpdateCallback extends com.vector.update_app.listener.IUpdateDialogFragmentListener {

  void onUpdate(UpdateAppBean updateAppBean);
}
