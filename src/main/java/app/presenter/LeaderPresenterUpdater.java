/*
 * One static hook taking a LeaderWrapper presenter; calling it changes nothing.
 */
package app.presenter;

import com.dravator.basic.dao.wrapper.main.LeaderWrapper;

/**
 * 空实现的 presenter 回调。
 */
public final class LeaderPresenterUpdater {


    public static void bindLeaderPresenter(LeaderWrapper.Presenter presenter) {
    }
}
