/*
 * Shows an ad's image gallery: the ad details arrive as a parcelable fragment argument, and
 * initViews builds one routed photo page per image, puts the pages and their summaries into a
 * pager, and keeps an "n/total" caption in step with the selected page. A long-press event
 * received over EventBus opens a bottom sheet whose save action loads the current page's image as
 * a bitmap and passes it to ImageSaver. The head frame is sized to the status bar height because
 * the layout call makes the status bar transparent. The page list, title list and image list share
 * one order, and both the caption and the save action depend on that.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.label.FragmentTabPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.news.AdDetailPresenter;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;
import com.dravator.basic.news.widget.ViewPagerFixed;

import app.util.GlideImageLoader;
import images.ImageSaver;
import com.dravator.basic.core.utils.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AdPicFragment extends BasePresenterFragment<AdDetailPresenter> {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.viewpager)
    ViewPagerFixed viewpager;
    private FragmentTabPagerAdapter adapter;
    @BindView(R2.id.fl_head)
    FrameLayout fl_head;
    private CommonDialogFragment dialogFragment;
    /**
     * Pages and their titles are filled together from the image list, so index i in each list
     * refers to the same image.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Set from the arguments in initViews and stays null if no argument was given; the caption and
     * the save action read it later.
     */
    private ADDetailResponse adDetail;

    /**
     * Stores the response under its class name, which is the same key initViews reads back.
     */
    public static AdPicFragment getInstance(ADDetailResponse adDetail) {
        AdPicFragment fragment = new AdPicFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ADDetailResponse.class.getName(), adDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        // Without an argument, no pages are built and the caption is never set.
        if (getArguments() == null || getArguments().getParcelable(ADDetailResponse.class.getName()) == null) {
            return;
        }

        // Reserves the status bar height at the top because getLayoutId made the bar transparent,
        // so content would otherwise draw under it.
        ViewGroup.LayoutParams layoutParams = fl_head.getLayoutParams();
        layoutParams.height = getStatusBarHeight(activity);
        fl_head.setLayoutParams(layoutParams);

        adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
        // With no images the pager stays empty, and returning here also keeps updateTitle(0) from
        // indexing an empty list.
        if (adDetail.getImgList().isEmpty()) {
            return;
        }
        for (ADDetailResponse.ADImgResponse imgResponse : adDetail.getImgList()) {
            Bundle bundle = new Bundle();
            bundle.putString("photo_detail_imgsrc", imgResponse.getPath());
            // Each page is looked up through ARouter by its route path and given its image path in
            // the bundle, and the result is cast to Fragment, so the route must resolve to one.
            Fragment photoDetailFragment = (Fragment) ARouter.getInstance().build("/news/PhotoDetailFragment").with(bundle).navigation();
            fragments.add(photoDetailFragment);
            titles.add(imgResponse.getSummary());
        }
        initViewPager();
        // Fills the caption for the first page, since the page listener only reacts to later
        // selections.
        updateTitle(0);

        if (TextUtils.isEmpty(adDetail.getImgDesc())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(adDetail.getImgDesc());
            tvDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        // Makes the status bar transparent as a side effect each time the layout id is requested,
        // and fl_head then reserves its height.
        StatusBarUtils.setTransparentStatusBar(getActivity());
        return R.layout.fragment_ad_pic;
    }

    /**
     * Returning true opts this fragment into EventBus handling in the base class, which longClick
     * relies on.
     */
    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick({R2.id.left_btn})
    public void click(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            getActivity().finish();
        }
    }

    /**
     * Runs on the main thread because it builds and shows a dialog, and it keeps the dialog in a
     * field so the dismiss handlers can close it. The event's contents are not read, and saving
     * always acts on the pager's current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void longClick(PhotoLongClickEvent event) {
        (dialogFragment = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.bottom_choose_image_dialog_layout)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setResStyle(R.style.ActionSheetDialogAnimation)
                .setCancelTouchOut(true)
                .build(this::onDialogViewCreated))
                .show(getChildFragmentManager(), getClass().getName());
    }

    private void onDialogViewCreated(View v) {
        setupDialogViews(v);
    }

    /**
     * Reuses the shared bottom-sheet layout by hiding the second and third rows and their
     * dividers, which leaves the first row relabelled as save, plus cancel.
     */
    private void setupDialogViews(View view) {
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnCancel.setTextColor(ContextCompat.getColor(btnCancel.getContext(), R.color.color_4385F4));
        btnCancel.setOnClickListener(this::dismissDialog);
        view.findViewById(R.id.divider).setVisibility(View.GONE);
        view.findViewById(R.id.line_two).setVisibility(View.GONE);
        view.findViewById(R.id.v_divider).setVisibility(View.GONE);
        view.findViewById(R.id.line_three).setVisibility(View.GONE);

        Button btnOne = (Button) view.findViewById(R.id.line_one);
        btnOne.setTextColor(ContextCompat.getColor(btnCancel.getContext(), R.color.color_4385F4));
        btnOne.setText(R.string.string_save);
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the image behind the page shown when the button is tapped, which relies on
                // the image list and the pages sharing the same order.
                downloadImage(adDetail.getImgList().get(viewpager.getCurrentItem()).getPath());
                dialogFragment.dismiss();
            }
        });
    }

    private void dismissDialog(View v) {
        dialogFragment.dismiss();
    }

    private void initViewPager() {
        adapter = new FragmentTabPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Example: on the second of five images, the caption reads 2/5, then two tabs, then that
     * image's summary.
     */
    private void updateTitle(int position) {
        tvTitle.setText((position + 1) + "/" + fragments.size() + "\t\t" + adDetail.getImgList().get(position).getSummary());
    }

    private void downloadImage(String url) {
        // Glide hands the decoded bitmap to onResourceReady, which writes it out with ImageSaver,
        // so nothing is saved unless the load completes.
        GlideImageLoader.loadAs(Bitmap.class, 1, activity, url, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ImageSaver.save(getContext(), resource);
            }
        });
    }

    /**
     * Reads the framework's own status_bar_height dimension and returns it in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(
                "status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
