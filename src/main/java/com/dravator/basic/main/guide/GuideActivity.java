/*
 * Shows the theme's guide images as swipeable pages and then forwards to the main page. initViews
 * either skips straight to main when there are no images or installs GuideAdapter, whose pages
 * call openMain on tap. openMain passes along whatever extras this activity was started with and
 * closes the guide.
 */
package com.dravator.basic.main.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.presenter.GuidePresenter;
import com.dravator.basic.dao.wrapper.main.GuideWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityGuideBinding;
import com.dravator.basic.main.databinding.ItemGuideAdapterBinding;

import java.util.List;

/**
 * 引导页：展示主题配置的引导图，最后一页（或配置每页可跳过时任一页）点击进入首页，启动页的参数原样带给首页。
 */
@Route(path = "/main/GuideActivity")
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideWrapper.View {

    public ActivityGuideBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_guide;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isFloatWindowEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        binding = ActivityGuideBinding.bind(floatView);
        List<String> guideImages = AppThemeInstance.getInstance().getGuidePageImg();
        // With no images the pager would have no page to tap, so the guide is skipped outright.
        if (guideImages == null || guideImages.isEmpty()) {
            openMain();
            return;
        }
        binding.viewPager.setAdapter(new GuideAdapter(guideImages));
    }

    public final void openMain() {
        // Forwarding getIntent().getExtras() keeps whatever the launching activity put in, such as
        // the push and scheme data added by SplashActivity. finish stops back navigation from
        // returning to the guide.
        ARouter.getInstance().build("/main/main").with(getIntent().getExtras()).withTransition(R.anim.fade_in, R.anim.fade_out).navigation(this);
        finish();
    }

    /**
     * Errors are ignored; nothing in this class issues a request.
     */
    @Override
    public void handleError(boolean apiException, String message, int responseCode, String tag) {
    }

    @Override
    public void setPresenter(GuideWrapper.Presenter presenter) {
    }

    public class GuideAdapter extends PagerAdapter {

        public final List<String> guideImages;

        public GuideAdapter(List<String> guideImages) {
            this.guideImages = guideImages;
        }

        @Override
        public int getCount() {
            return guideImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are identified by their root view, which is what instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ItemGuideAdapterBinding item = ItemGuideAdapterBinding.inflate(getLayoutInflater(), container, false);
            Glide.with(GuideActivity.this).load(guideImages.get(position)).into(item.image);
            // Only the last page opens main on tap unless the each_guide_page_can_skip flag is
            // true. With three images and the flag false, just position 2 gets a listener.
            if (position == guideImages.size() - 1 || getResources().getBoolean(R.bool.each_guide_page_can_skip)) {
                item.image.setOnClickListener(v -> openMain());
            }
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
