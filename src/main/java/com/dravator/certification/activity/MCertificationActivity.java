/*
 * Hosts one certification form chosen by the launching intent. initViews reads the extras, sets
 * the title from "title", builds a fragment through the router for authenticate_type 1, 2 or 3,
 * and adds it to fl_container under FRAGMENT_TAG. onActivityResult finds that fragment again by
 * the same tag and forwards every result to it, so the form fragment handles its own picker or
 * camera results. The back button closes the screen.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import router.RouterManager;

/**
 * 媒体认证
 */
@Route(path = "/mc/activity/MCertificationActivity")
public class MCertificationActivity extends BaseActivity {

    /**
     * Shared public constants; DURATION works out to 60 * 1000 = 60000, which is sixty times
     * INTERVAL.
     */
    public static final int ID_CARD_LENGTH = 18;
    /**
     * The tag under which initViews adds the fragment and onActivityResult looks it up; both sides
     * must use the same value for results to reach the form.
     */
    public static final String FRAGMENT_TAG = "fragment_tag";
    public static final long DURATION = 60 * 1000;
    public static final long INTERVAL = 1000;

    @BindView(R2.id.left_btn)
    public ImageView left_btn;
    @BindView(R2.id.title_tv)
    public TextView tvTitle;

    @Override
    public void initViews() {
        RouterManager.getRouter().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        // With no extras there is no title and no fragment, so the container stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tvTitle.setText(bundle.getString("title"));
            Fragment fragment = null;
            // Per the route paths, type 1 opens the company form, 2 the personal form and 3 the
            // government form.
            switch (bundle.getInt("authenticate_type")) {
                case 1:
                    // with(bundle) hands the whole intent bundle to the fragment, so it also sees
                    // authenticate_status and authenticate_response when the caller set them.
                    fragment = (Fragment) RouterManager.getRouter().build("/mc/activity/McCompanyFragment").with(bundle).navigation();
                    break;
                case 2:
                    fragment = (Fragment) RouterManager.getRouter().build("/mc/activity/McPersonalFragment").with(bundle).navigation();
                    break;
                case 3:
                    fragment = (Fragment) RouterManager.getRouter().build("/mc/activity/McGovernmentFragment").with(bundle).navigation();
                    break;
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, fragment, FRAGMENT_TAG);
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved.
            transaction.commitAllowingStateLoss();
            transaction.show(fragment);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_media_certification;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment added in initViews is the one that started the request, so the result is
        // passed straight on to it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R2.id.left_btn)
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.left_btn == viewId) { // 后退按钮
            finish();
        }
    }

}
