/*
 * A dialog with up to two tabs, a fans ranking and a gift record, shown through a ViewPager with a
 * MagicIndicator header. setLiveInfo, called before showing, creates both page fragments and
 * passes them the live details, and bindViews creates them if they are still missing. initData
 * then builds the titles and the fragment list from the same pay-ability check, so the two lists
 * stay the same length and each title lines up with its page. Dismissing the dialog is also passed
 * on to dismissListener.
 */
package app.live.gift;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.gift.fragment.AlLiveGiftRecordFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.ui.adapter.TabFragmentAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import app.util.DensityUtils;

public class GiftPagerDialog extends BaseGiftDialog implements ViewPager.OnPageChangeListener {

    public View rootView3;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    public FansRankFragment fansRankFragment;
    public AlLiveGiftRecordFragment giftRecordFragment;
    public TabFragmentAdapter pagerAdapter;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public int liveType;
    public QueryFansRankResponse fansRankResponse;
    public String liveId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_gift_record_fans_dialog;
    }

    @Override
    public void initData() {
        updateTitles();
        setupPagers();
    }

    /**
     * @param liveId   参数为一些业务需要用到的信息
     */
    public void setLiveInfo(String liveId, String mediaId, int liveType) {

        if(giftRecordFragment == null){
            giftRecordFragment = new AlLiveGiftRecordFragment();
        }

        if(fansRankFragment == null){
            fansRankFragment = new FansRankFragment();
        }
        // updateTitles reads this value later to pick the ranking title, so setLiveInfo must run
        // before the view is created.
        this.liveType = liveType;

        fansRankFragment.setParams(liveId,liveType);// 排行榜
        giftRecordFragment.setLiveInfo(liveId, mediaId); // 礼物记录
    }

    @Override
    public void afterViewInit() {}

    @Override
    public void bindViews(View view) {
        rootView3 = view;
        magicIndicator = rootView3.findViewById(R.id.magic_title);
        viewPager = rootView3.findViewById(R.id.viewpager);

        // 初始化防止setLiveInfo没被调用空指针
        if(fansRankFragment == null){
            fansRankFragment = new FansRankFragment();
        }

        if(giftRecordFragment == null){
            giftRecordFragment = new AlLiveGiftRecordFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismissListener must be set before the dialog is dismissed, or this call throws
        // NullPointerException.
        dismissListener.onDismiss(dialog);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {
        magicIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setupPagers() {
        // initData runs on every view creation, so the list is cleared to stop pages being
        // duplicated.
        fragments.clear();
        // This uses the same condition as updateTitles. Pay ability 1 gives the pages [rank,
        // record] and any other value gives [record], matching the titles position for position.
        if (AppThemeInstance.getInstance().getPayAbility() == 1) {
            fragments.add(fansRankFragment);
        }
        fragments.add(giftRecordFragment);
        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        setupIndicator();
    }

    public final void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.color_88));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.white));
                colorTransitionPagerTitleView.setTextSize(16.0f);
                // index runs from 0 to getCount() minus 1, which is titles.size() minus 1, so it
                // always points at a valid title.
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return colorTransitionPagerTitleView;
            }
            private void selectPage(int index, View view) {
                // Tapping a title switches the pager, and the binding below moves the indicator to
                // match.
                viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed width of 25dp and a height of 2dp, whatever
                // the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtils.dipToPx(context, 25.0));
                indicator.setLineHeight(DensityUtils.dipToPx(context, 2.0));
                // The underline color follows the app theme: blue when the blue theme is on, red
                // otherwise.
                if (AppThemeInstance.getInstance().isBlueTheme()) {
                    indicator.setColors(Color.parseColor("#469BF7"));
                }else {
                    indicator.setColors(Color.parseColor("#F54D42"));
                }

                return indicator;
            }

            @Override
            public int getCount() {
                return titles.size();
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolls and selections.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void updateTitles() {
        titles.clear();
        if (AppThemeInstance.getInstance().getPayAbility() == 1) {
            // A liveType of 7 selects the ranking history title instead of the ordinary ranking
            // title.
            if(liveType == 7){
                titles.add(getString(R.string.live_fans_rank_history));
            }else {
                titles.add(getString(R.string.live_fans_rank));
            }
        }
        titles.add(getString(R.string.live_gift_record));
    }
}
