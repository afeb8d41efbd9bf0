/*
 * Holds one static hook for a CqljPolicyWrapper presenter; calling it has no effect.
 */
package app.presenter;

import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;

/**
 * 空实现的 presenter 回调。
 */
public final class CqljPolicyPresenterUpdater {


    public static void bindPolicyPresenter(CqljPolicyWrapper.Presenter presenter) {
    }
}
