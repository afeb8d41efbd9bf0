/*
 * Static hooks pairing a MainNewsFragmentWrapper view with either the presenter's HomeData or a
 * service result.
 */
package app.presenter;

import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;

/**
 * 空实现的视图回调。
 */
public final class MainNewsFragmentViewUpdater {


    /**
     * HomeData and the view go unread; the call has no effect.
     */
    public static void bindNewsPresenter(MainNewsFragmentWrapper.View view, MainNewsFragmentPresenter.HomeData data) {
    }

    public static void showNewsServices(MainNewsFragmentWrapper.View view, ServiceBeanResult result) {
    }
}
