/*
 * Shows upcoming live items. handleIntentExtras keeps the livePreviewList extra, and initData
 * passes that list on to the routed appointment fragment together with type 2. The title bar uses
 * the preview title and a back button that closes the activity.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ActivityLivePreviewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/activity/LiveNewPreviewActivity")
public class LiveNewPreviewActivity extends BaseTitleActivity<ActivityLivePreviewBinding> {

    public List<NewsItemBean> livePreviewList;

    @Override
    public boolean handleIntentExtras(Bundle intentExtras) {
        if (intentExtras != null) {
            // Without extras the field stays null, and null is then passed on to the fragment.
            livePreviewList = intentExtras.getParcelableArrayList("livePreviewList");
        }
        return super.handleIntentExtras(intentExtras);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The cast is valid because getParcelableArrayList returns an ArrayList. The fixed type 2
        // is passed along with the list; its meaning is defined by the fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/me/fragment/LiveNewAppointmentFragment").withInt("type", 2).withParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) livePreviewList).navigation();
        showFragment(R.id.fragmentContainer, fragment);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClicked);
        titleBar.setTitle(getString(R.string.live_preview));
        // The divider under the title bar is hidden.
        divider.setVisibility(View.GONE);
    }

    private void onBackClicked(View view) {
        finish();
    }

}
