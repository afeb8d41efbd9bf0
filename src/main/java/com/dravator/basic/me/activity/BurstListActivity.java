/*
 * Shows the burst list fragment under a titled bar with a back button. initViews gets the fragment
 * by route path and puts it in R.id.fragment. Activity results that reach this activity are passed
 * on to that fragment, so screens it opens can report back to it.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.fragment.BurstListFragment;

import router.RouterManager;

@Route(path = "/me/burstActivity")
public class BurstListActivity extends BaseActivity {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.right_tv)
    public TextView rightTv;

    /**
     * Kept so that onActivityResult can forward results to it.
     */
    public BurstListFragment listFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_burst;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.me_bursts));
        leftBtn.setVisibility(View.VISIBLE);

        // The routed object is cast to BurstListFragment, so the route must resolve to that type
        // or initViews throws.
        listFragment = (BurstListFragment) AppNavigator.getFragment("/me/burstFragment");
        showFragment(R.id.fragment, listFragment);
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @OnClick({R2.id.left_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers results that arrive before initViews has created the fragment.
        if (listFragment != null) {
            listFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
