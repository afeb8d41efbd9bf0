/*
 * Hosts the fragment registered at "/mc/activity/AuthInfoFragment" inside fl_container under a
 * home-screen title and back button. The fragment is added under FRAGMENT_TAG so onActivityResult
 * can find it again and pass every activity result on to it.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.certification.fragment.AuthInfoFragment;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import router.RouterManager;

@Route(path = "/mc/activity/AuthInfoActivity")
public class AuthInfoActivity extends BaseActivity {

    /**
     * The tag links the add in initViews to the lookup in onActivityResult; both must use the same
     * value.
     */
    public static final String FRAGMENT_TAG = "fragment_tag";
    @BindView(R2.id.left_btn)
    public ImageButton left_btn;

    @BindView(R2.id.title_tv)
    public TextView title_tv;

    @Override
    public int getContentView() {
        return R.layout.activity_auth_info;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_news_list));

        // The fragment is obtained from AppNavigator by route path and cast to AuthInfoFragment.
        AuthInfoFragment mFragment = (AuthInfoFragment) AppNavigator.getFragment("/mc/activity/AuthInfoFragment");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fl_container, mFragment, FRAGMENT_TAG);
        // Committing allowing state loss lets the add go through even after the activity's state
        // has been saved.
        fragmentTransaction.commitAllowingStateLoss();
        fragmentTransaction.show(mFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity, so they are passed on to the hosted fragment found by its
        // tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R2.id.left_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        }
    }
}
