/*
 * Lets the user choose a board by hosting the ChangeBbs fragment and passing it the launch extras.
 * When the confirm text is tapped, the chosen code, name and page style are read back from that
 * fragment. The choice is posted on the default EventBus as a ChangeBbsEvent, then returned to the
 * caller as a CommunityChannelBean under "search_key" with RESULT_OK, and the screen closes. The
 * confirm text is coloured by the current app theme.
 */
package com.dravator.basic.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.community.R;
import com.dravator.basic.community.fragment.ChangeBbsFragment;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeBbsEvent;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

@Route(path = "/community/activity/CommunityChangeBbsActivity")
public class CommunityChangeBbsActivity extends BaseActivity {

    @BindView(R.id.tv_sure)
    public TextView tvSure;

    @Override
    public void initViews() {

        // Each launch extra is passed on under the same key; a missing PAGE_STYLE becomes 0, and
        // missing strings or a missing list are passed on as null.
        Fragment fragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/fragment/ChangeBbs")
                .withString("BBS_CODE", getIntent().getStringExtra("BBS_CODE"))
                .withString("BBS_NAME", getIntent().getStringExtra("BBS_NAME"))
                .withInt("PAGE_STYLE", getIntent().getIntExtra("PAGE_STYLE", 0))
                .withParcelableArrayList("BBS_PLATE_LIST",
                        getIntent().getParcelableArrayListExtra("BBS_PLATE_LIST"))
                .navigation();
        showFragment(R.id.frameLayout, fragment);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            tvSure.setTextColor(ContextCompat.getColor(this, R.color.color_theme_red));
        }
        tvSure.setOnClickListener(view -> onSureClicked(fragment, view));
    }

    private void onSureClicked(Fragment fragment, View view) {
        // The cast requires the route to resolve to a ChangeBbsFragment; any other fragment type
        // throws ClassCastException here.
        ChangeBbsFragment changeBbsFragment = ((ChangeBbsFragment) fragment);
        EventBus.getDefault().post(new ChangeBbsEvent(changeBbsFragment.getBbsCode(),
                changeBbsFragment.getBbsName()));
        Intent intent = new Intent();
        CommunityChannelBean mCommunityChannelBean = new CommunityChannelBean();
        mCommunityChannelBean.setCode(changeBbsFragment.getBbsCode());
        mCommunityChannelBean.setName(changeBbsFragment.getBbsName());
        mCommunityChannelBean.setPageStyle(changeBbsFragment.getPageStyle());
        Bundle bundle = new Bundle();
        bundle.putParcelable("search_key", mCommunityChannelBean);
        intent.putExtras(bundle);
        // The result is set before finish() so the caller's onActivityResult receives the chosen
        // board.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_change_bbs;
    }
}
