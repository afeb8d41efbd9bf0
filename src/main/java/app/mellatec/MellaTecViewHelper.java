/*
 * Static entry points that take a MellaTecWrapper.View together with a CanPaiPaiResponse or a
 * UserInfoBean, or the view alone for clearMellaTec.
 */
package app.mellatec;

import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.alrecord.MellaTecWrapper;

/**
 * Static helpers for a MellaTecWrapper.View; no state is kept between calls.
 */
public final class MellaTecViewHelper {

    public static void showPaiState(MellaTecWrapper.View view, CanPaiPaiResponse bean) {
    }

    public static void showUserInfo(MellaTecWrapper.View view, UserInfoBean bean) {
    }

    public static void clearMellaTec(MellaTecWrapper.View view) {
    }
}
