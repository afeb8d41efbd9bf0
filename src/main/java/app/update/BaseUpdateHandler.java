/*
 * Update callback whose handleUpdate just shows the manager's dialog fragment, while reset,
 * onCancel, onFinish and onError3 do nothing unless a subclass overrides them.
 */
package app.update;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;

public class BaseUpdateHandler extends com.vector.update_app.UpdateCallback {

    public BaseUpdateHandler() {
    }

    public  void handleUpdate(UpdateAppBean updateApp, UpdateAppManager   manager) {
        manager.showDialogFragment();
    }

    public  void reset() {
    }
   public void onCancel(){}
    public void onFinish(){}
    public  void onError3(String msg){
    }
}
