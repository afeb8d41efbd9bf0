package android.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * {@link FragmentManager.FragmentLifecycleCallbacks}的管理。
 */
public class FragmentManager$FragmentLifecycleCallbacks {
    // 存根类：加载即失败
    static {
        // The always-true condition lets the static block compile while still throwing on every
        // class load.
        if (true) {
            // Any first use of this class fails here, so none of its constructors or native
            // methods can ever run.
            throw new NoClassDefFoundError();
        }
    }

    /**
     * @deprecated 不推荐
     */
    @Deprecated
    public FragmentManager$FragmentLifecycleCallbacks() {
    }

    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @param savedInstanceState 如果 fragment 在重新创建过程中是要重新初始化它，
     * 这将是上次保存的fragment实例的状态:
     * 从{@link Fragment#onSaveInstanceState}保存。如果没有状态之前保存，这是空的。
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @param savedInstanceState 如果 fragment 在重新创建过程中是要重新初始化它，
     * 这将是上次保存的fragment实例的状态:
     * 从{@link Fragment#onSaveInstanceState}保存。如果没有状态之前保存，这是空的。
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @param savedInstanceState 如果 fragment 在重新创建过程中是要重新初始化它，
     * 这将是上次保存的fragment实例的状态:
     * 从{@link Fragment#onSaveInstanceState}保存。如果没有状态之前保存，这是空的。
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @param savedInstanceState 如果 fragment 在重新创建过程中是要重新初始化它，
     * 这将是上次保存的fragment实例的状态:
     * 从{@link Fragment#onSaveInstanceState}保存。如果没有状态之前保存，这是空的。
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentStarted(FragmentManager fm, Fragment f);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentResumed(FragmentManager fm, Fragment f);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @param outState 保存状态的Bundle保存的， 当 fragment 被销毁，是前一个fragment实例的状态。
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentPaused(FragmentManager fm, Fragment f);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentStopped(FragmentManager fm, Fragment f);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentViewDestroyed(FragmentManager fm, Fragment f);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentDestroyed(FragmentManager fm, Fragment f);
    /**
     * @param fm 正在管理fragment的fm
     *
     * @param f fragment
     *
     * @deprecated 不推荐
     */
    @Deprecated
    public native void onFragmentDetached(FragmentManager fm, Fragment f);
}
