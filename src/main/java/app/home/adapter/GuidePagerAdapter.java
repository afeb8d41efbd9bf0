/*
 * Shows one full-page image per guide resource id in a ViewPager. Tapping the last page routes to
 * the main screen with a fade transition. When the each_guide_page_can_skip boolean resource is
 * true, every page does this. Pages are plain inflated views that are added to and removed from
 * the container directly.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.Postcard;
import com.dravator.basic.main.R;

import app.route.ElderNavCallback;
import router.RouterManager;

public class GuidePagerAdapter extends PagerAdapter {

    public Activity activity;

    public Integer[] guideImages;

    public GuidePagerAdapter(Activity activity, Integer[] guideImages) {
        this.activity = activity;
        this.guideImages = guideImages;
    }

    @Override
    public int getCount() {
        return guideImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity check
        // is enough.
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);  // 销毁
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 1. 底层instantiateItem  显示某一个条目时候   就需要创建一个界面    （提供adapter）
        View view = View.inflate(activity, R.layout.item_guide_adapter, null);
        ImageView imageView = view.findViewById(R.id.image);
        imageView.setImageResource(guideImages[position]);
        // Example with three images: only position 2 gets the tap handler, unless the resource
        // flag allows skipping from any page.
        if (position == guideImages.length - 1 || activity.getResources().getBoolean(R.bool.each_guide_page_can_skip)) {
            imageView.setOnClickListener(this::onSkipClick);
        }
        container.addView(view);    // 加入容器
        return view;   // 作为对象返回
    }

    private void onSkipClick(View v) {
        // Navigation runs with the hosting activity and an ElderNavCallback built from it, which
        // receives the routing result.
        Postcard postcard = RouterManager.getInstance().build("/main/main").withTransition(R.anim.fade_in, R.anim.fade_out);
        postcard.navigation(activity, new ElderNavCallback(activity));
    }
}
