/*
 * Static hooks for a policy view, one for a list and one for detail data, both raw Lists.
 */
package app.presenter;

import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;

import java.util.List;

/**
 * 空实现的视图回调。
 */
public final class CqljPolicyViewUpdater {


    /**
     * Neither argument is read, so the view is left unchanged.
     */
    public static void renderPolicyList(CqljPolicyWrapper.View view, List integralList) {
    }

    public static void renderPolicyDetail(CqljPolicyWrapper.View view, List data) {
    }
}
