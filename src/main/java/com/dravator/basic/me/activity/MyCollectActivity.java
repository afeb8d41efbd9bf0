/*
 * Hosts a tab indicator and a ViewPager that show either collection pages or comment pages, chosen
 * by the "isComment" intent extra. initViews reads the flag, then builds the tab titles and the
 * fragment array, each branching on the same AppConfig site checks. Page changes always leave edit
 * mode and ask collection fragments whether they have data, which decides whether the edit control
 * shows. Clicking the edit control flips isEditing and passes the new state to the current
 * collection fragment. Fragments call changeState to show or hide that control.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;
import com.dravator.basic.me.fragment.CollectionFragment;
import com.dravator.basic.me.fragment.CollectionMediaFragment;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import me.adapter.MineFragmentPagerAdapter;
import me.adapter.MagicTabAdapter;

import app.channel.AppConfig;

import router.RouterManager;

@Route(path = "/me/MyCollectActivity")
public class MyCollectActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {
    /**
     * Intent extra key. When it is absent the flag stays false, because the field's current value
     * is the default.
     */
    public static final String IS_COMMENT_KEY = "isComment";

    @BindView(R2.id.magic_title)
    public MagicIndicator mIndicatorTitle;
    @BindView(R2.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R2.id.edit_ll)
    public LinearLayout edit_ll;
    @BindView(R2.id.edit_iv)
    public ImageView edit_iv;
    @BindView(R2.id.edit_tv)
    public TextView edit_tv;
    @BindView(R2.id.left_back_iv)
    public ImageView left_back_iv;
    /**
     * Visible in collection mode and hidden in comment mode.
     */
    @BindView(R2.id.ll_child_edit)
    public LinearLayout llChildEdit;
    /**
     * Shown only in comment mode. Its click opens the received-comments screen.
     */
    @BindView(R2.id.right_comment)
    public ImageView right_comment;

    public MineFragmentPagerAdapter pagerAdapter;
    /**
     * Indexed by pager position. onPageSelected and onViewClick cast entries at the current
     * position to the collection fragment types.
     */
    public Fragment[] fragments;
    /**
     * Reset to false on every page change and toggled only by the edit control.
     */
    public boolean isEditing;
    public int currentPosition = 0;//当前位置
    public boolean isComment;//是否评论页

    /**
     * Injection runs first. isComment must be read before initIndicator and initFragments because
     * both branch on it.
     */
    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        isComment = getIntent().getBooleanExtra(IS_COMMENT_KEY, isComment);
        if (isComment) {
            llChildEdit.setVisibility(View.GONE);
            right_comment.setVisibility(View.VISIBLE);
        } else {
            llChildEdit.setVisibility(View.VISIBLE);
        }
        // The edit area's background follows the theme: the blue shape for the blue theme, the red
        // one otherwise.
        llChildEdit.setBackgroundResource(AppThemeInstance.getInstance().isBlueTheme()?R.drawable.shape_edit_bg_blue:R.drawable.shape_edit_bg_red);
        initIndicator();
        initFragments();
    }

    /**
     * In comment mode a site with all comments gets three pages (news, media, circle), a simple
     * site gets one (news), and any other site gets two. In collection mode a simple site gets one
     * page and any other site gets two.
     */
    public final void initFragments() {
        if (isComment) {
            if (AppConfig.isSiteWithAllComments()) {
                fragments = new Fragment[3];
                fragments[0] = AppNavigator.getFragment("/me/activity/NewsCommentFragment");
                fragments[1] = AppNavigator.getFragment("/me/activity/MediaCommentFragment");
                fragments[2] = AppNavigator.getFragment("/me/activity/StraitCircleCommentFragment");
            } else if (AppConfig.isSimpleSite()) {
                fragments = new Fragment[]{AppNavigator.getFragment("/me/activity/NewsCommentFragment")};
            } else {
                fragments = new Fragment[]{AppNavigator.getFragment("/me/activity/NewsCommentFragment"), AppNavigator.getFragment("/me/activity/MediaCommentFragment")};
            }
        } else {
            if (AppConfig.isSimpleSite()) {
                fragments = new Fragment[]{AppNavigator.getFragment("/me/activity/CollectionFragment")};
            } else {
                fragments = new Fragment[]{AppNavigator.getFragment("/me/activity/CollectionFragment"), AppNavigator.getFragment("/me/activity/CollectionMediaFragment")};
            }
        }

        // The pager reports its page events back to this activity, which keeps the indicator and
        // currentPosition in step.
        pagerAdapter = new MineFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(fragments));
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Puts the edit label and icon in the not-editing state. Titles follow the same site checks as
     * initFragments. In comment mode on a site without all comments, the titles are the same ones
     * collection mode uses. A tab click moves the pager through selectPage.
     */
    public final void initIndicator() {
        String[] titles;
        edit_tv.setText(getString(R.string.m_string_editing));
        edit_iv.setBackgroundResource(R.drawable.ic_edit);
        if (isComment) {
            if (AppConfig.isSiteWithAllComments()) {
                titles = getResources().getStringArray(R.array.comment_item_title);
            } else {
                titles = AppConfig.isSimpleSite() ? new String[]{getString(R.string.collect_news)} : getResources().getStringArray(R.array.collection_item_title);
            }
        } else {
            titles = AppConfig.isSimpleSite() ? new String[]{getString(R.string.collect_news)} : getResources().getStringArray(R.array.collection_item_title);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        MagicTabAdapter commonNavigatorAdapter = new MagicTabAdapter(Arrays.asList(titles), this::selectPage, this);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mIndicatorTitle.setNavigator(commonNavigator);
    }

    private void selectPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * Shows or hides the edit control whichever fragment calls.
     */
    public void changeState(boolean isShow) {
        edit_ll.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts only when the caller is the page now shown, so a background fragment can't toggle the
     * control. Hiding it also brings back the back button.
     */
    public void changeState(boolean isShow, Fragment baseFragment) {
        if (getCurrentFragment() == baseFragment) {
            edit_ll.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (!isShow) {
                left_back_iv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns null when there is no adapter, it is empty, or currentPosition is out of range. For
     * example, with a count of 2 and position 2 it returns null.
     */
    public Fragment getCurrentFragment() {
        if (pagerAdapter != null && pagerAdapter.getCount() > 0 && pagerAdapter.getCount() > currentPosition) {
            return pagerAdapter.getItem(currentPosition);
        }
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_collection;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        mIndicatorTitle.onPageScrollStateChanged(arg0);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        mIndicatorTitle.onPageScrolled(arg0, arg1, arg2);
    }

    /**
     * Selecting any page leaves edit mode. The back button, label and icon return to the
     * not-editing state before the new page is inspected.
     */
    @Override
    public void onPageSelected(int arg0) {
        currentPosition = arg0;
        mIndicatorTitle.onPageSelected(arg0);
        left_back_iv.setVisibility(View.VISIBLE);
        isEditing = false;
        edit_tv.setText(getString(R.string.m_string_editing));
        edit_iv.setBackgroundResource(R.drawable.ic_edit);
        // If the array slot is null, a new fragment is created and the adapter notified before the
        // slot is cast and used.
        if (pagerAdapter.getItem(arg0) instanceof CollectionFragment) {
            if (fragments[arg0] == null) {
                fragments[arg0] = AppNavigator.getFragment("/me/activity/CollectionFragment");
                pagerAdapter.notifyDataSetChanged();
            }
            ((CollectionFragment) fragments[arg0]).handleEditState(false);
            // The edit control is shown only if the newly selected collection page reports that it
            // has data.
            changeState(((CollectionFragment) fragments[arg0]).hasData());
        } else if (pagerAdapter.getItem(arg0) instanceof CollectionMediaFragment) {
            if (fragments[arg0] == null) {
                fragments[arg0] = AppNavigator.getFragment("/me/activity/CollectionMediaFragment");
                pagerAdapter.notifyDataSetChanged();
            }
            ((CollectionMediaFragment) fragments[arg0]).handleEditState(false);
            ((CollectionMediaFragment) fragments[arg0]).handleEditState(false);
            changeState(((CollectionMediaFragment) fragments[arg0]).hasData());
        }
    }

    /**
     * For the edit control, the current collection fragment receives !isEditing before the flag
     * flips. For example, when not editing the fragment gets true, the label becomes "complete",
     * and the back button hides. Comment pages get no call, but the label still toggles.
     */
    @OnClick({R2.id.edit_ll, R2.id.left_back_iv, R2.id.right_comment})
    public void onViewClick(View view) {
        if (view.getId() == R.id.edit_ll) {
            if (pagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof CollectionFragment) {
                ((CollectionFragment) fragments[mViewPager.getCurrentItem()]).handleEditState(!isEditing);
            } else if (pagerAdapter.getItem(mViewPager.getCurrentItem()) instanceof CollectionMediaFragment) {
                ((CollectionMediaFragment) fragments[mViewPager.getCurrentItem()]).handleEditState(!isEditing);
            }
            isEditing = !isEditing;
            if (isEditing) {
                edit_tv.setText(getString(R.string.m_string_edit_complete));
                edit_iv.setBackgroundResource(R.drawable.ic_complete);
                left_back_iv.setVisibility(View.GONE);
            } else {
                edit_tv.setText(getString(R.string.m_string_editing));
                edit_iv.setBackgroundResource(R.drawable.ic_edit);
                left_back_iv.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.left_back_iv) {
            onBackPressed();
        } else if (view.getId() == R.id.right_comment) {
            Bundle bundle = new Bundle();
            // Passes the current tab index so the received-comments screen can open on the
            // matching type.
            bundle.putInt("selectType", currentPosition);
            AppNavigator.navigate("/me/ReceivedCommentActivity", bundle);
        }
    }
}
