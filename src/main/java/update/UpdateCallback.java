package update;

import com.vector.update_app.UpdateAppBean;

public interface UpdateCallback {

  /**
   * Receives the parsed update information.
   */
  void onUpdate(UpdateAppBean updateAppBean);
}
