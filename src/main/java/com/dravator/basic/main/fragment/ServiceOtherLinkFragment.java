/*
 * Empty view-binding fragment registered under a route, with a factory that builds an instance
 * through ARouter using that same route.
 */
package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.main.databinding.FragmentServiceOtherLinkBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/activity/ServiceOtherLinkFragment")
public class ServiceOtherLinkFragment extends BaseViewBindingFragment<FragmentServiceOtherLinkBinding> {
    public static ServiceOtherLinkFragment newInstance() {
        // For a fragment route, ARouter's navigation() returns a new fragment instance; the cast
        // matches the path in this class's own @Route.
        return (ServiceOtherLinkFragment) ARouter.getInstance().build("/main/activity/ServiceOtherLinkFragment").navigation();
    }


}
