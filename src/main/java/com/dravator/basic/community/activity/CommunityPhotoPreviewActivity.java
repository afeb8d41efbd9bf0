/*
 * Shows the photos from the "list" extra in a full-screen pager, opening at "photo_index", with a
 * "current/total" counter and a delete action. photoList and currentIndex are shared by the
 * adapter, the page listener and the delete step. The listener keeps currentIndex on the visible
 * page, and deletion removes that entry and refreshes the pager. An empty list closes the screen,
 * as do taps on a photo or the back image. On destroy, whatever list remains is posted on the
 * default EventBus inside a BaseInfoEvent, so the opener can pick up deletions.
 */
package com.dravator.basic.community.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.community.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.StatusBarUtils;
import com.dravator.basic.core.widget.MineCommonDialogFragment;
import com.dravator.basic.dao.model.events.BaseInfoEvent;
import com.dravator.basic.dao.model.response.community.NeighborPublicBean;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import app.util.GlideImageLoader;

import java.util.ArrayList;

@Route(path = "/community/activity/CommunityPhotoPreviewActivity")
public class CommunityPhotoPreviewActivity extends BaseActivity {

    public ArrayList<NeighborPublicBean> photoList;
    public int currentIndex;

    @BindView(R.id.back_img)
    public ImageView back_img;
    @BindView(R.id.phone_view)
    public ViewPager phone_view;
    @BindView(R.id.phone_num)
    public TextView phone_num;
    @BindView(R.id.phone_del)
    public TextView phone_del;

    public PhotoPagerAdapter adapter;
    @Override
    public void initViews() {
        StatusBarUtils.setImmersiveStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.black));
        photoList = getIntent().getParcelableArrayListExtra("list");
        currentIndex = getIntent().getIntExtra("photo_index", 0);
        // With a null or empty list no adapter is created, so the pager stays empty and the delete
        // control is not made visible here.
        if (null != photoList && photoList.size() > 0) {
            phone_del.setVisibility(View.VISIBLE);
            adapter = new PhotoPagerAdapter();
            phone_view.setAdapter(adapter);
            // The counter is one-based: photo_index 0 with 3 photos shows "1/3".
            phone_num.setText((currentIndex + 1) + "/" + photoList.size());
            // false jumps straight to the start page without a scroll animation.
            phone_view.setCurrentItem(currentIndex, false);
            phone_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Kept in step with the visible page so that deletion removes the photo on
                    // screen.
                    currentIndex = position;
                    phone_num.setText((position + 1) + "/" + photoList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_community_photo_preview;
    }

    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Only reached after photoList is known to be non-null, because the adapter is created
            // only in that case.
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // Forces pages to be rebuilt after a photo is removed.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_phone_view,
                    container, false);
            PhotoView photoView = view.findViewById(R.id.iv_pager);
            NeighborPublicBean bean = photoList.get(position);
            // A null entry, or one without local media, leaves the page blank instead of loading
            // an image.
            if (bean != null) {
                LocalMedia localMedia = bean.getLocalMedia();
                if(localMedia != null) {
                    GlideImageLoader.displayImage(1, context, photoView,
                            localMedia.getPath());
                }
            }
            // Tapping the photo closes the preview, the same as the back image.
            photoView.setOnClickListener(this::onBack);
            container.addView(view);
            return view;
        }

        private void onBack(View view) {
            finish();
        }
    }

    @OnClick({R.id.back_img, R.id.phone_del})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.phone_del) {
            // adapter is null when no photos were shown, so delete is ignored in that case.
            if (adapter != null) {
                MineCommonDialogFragment mLogOutDialogFragment
                        = MineCommonDialogFragment.newInstance(MineCommonDialogFragment
                        .DialogBuilder.create().setContent(getString(R.string.string_photo_to_delete)));
                // Deletion runs only when the dialog's confirm action is pressed.
                mLogOutDialogFragment.setConfirmListener(() -> deleteCurrentPhoto(mLogOutDialogFragment));
                mLogOutDialogFragment.showDialog(getSupportFragmentManager());
            }
        }
    }

    private void deleteCurrentPhoto(MineCommonDialogFragment mLogOutDialogFragment) {
        // Example: with 3 photos and currentIndex 1, the middle photo is removed, the pager
        // rebuilds its pages and the counter reads "2/2".
        photoList.remove(currentIndex);
        adapter.notifyDataSetChanged();
        phone_num.setText((currentIndex + 1) + "/" + photoList.size());
        // Removing the last photo closes the screen, and onDestroy then reports the empty list.
        if (photoList.size() <= 0) {
            finish();
        }
        mLogOutDialogFragment.dismiss();
    }

    @Override
    public void onDestroy() {
        GlideImageLoader.clearMemory3(this);
        // The list is posted even when it is null or unchanged; the opener finds it in the bundle
        // under "list".
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", photoList);
        EventBus.getDefault().post(new BaseInfoEvent(12,bundle));
        super.onDestroy();
    }
}
