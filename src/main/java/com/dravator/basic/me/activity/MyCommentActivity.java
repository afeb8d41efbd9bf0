/*
 * Shows the user's comments by reusing the collect layout. initViews runs injection, then
 * setupCommentPage sets the title and close button, hides the list and empty views, and puts a
 * NewsCommentFragment into the comment container. The left button closes the screen.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.fragment.NewsCommentFragment;

import router.RouterManager;

@Route(path = "/me/MyCommentActivity")
public class MyCommentActivity extends BaseActivity {
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.right_tv)
    public TextView rightTv;

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        setupCommentPage();
    }

    /**
     * The ids looked up here must exist in activity_my_collect. Otherwise findViewById returns
     * null and setVisibility throws.
     */
    public final void setupCommentPage() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.my_comment));
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.mipmap.icon_me_close_left);
        findViewById(R.id.recycler_view).setVisibility(View.GONE);
        findViewById(R.id.empty_view).setVisibility(View.GONE);
        findViewById(R.id.fl_comment_container).setVisibility(View.VISIBLE);
        showFragment(R.id.fl_comment_container, NewsCommentFragment.newInstance());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_collect;
    }

    /**
     * Only the left button is bound here. The id check still limits finish to that view.
     */
    @OnClick(R2.id.left_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }
}
