/*
 * Shows one picture full screen from the path or url passed as "photo_path", which
 * MaterialUploadActivity fills with a local path. Glide loads it into a PhotoView, and tapping the
 * back icon closes the screen.
 */
package com.dravator.material.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.material.R;
import com.dravator.material.R2;

/**
 * 材料上传详情里面的展示图片的功能
 */
@Route(path = "/material/PhotoPreviewActivity")
public class PhotoPreviewActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.photo_view)
    public PhotoView ivPhoto;

    @Override
    public int getContentView() {
        return R.layout.activity_photo_preview;
    }

    @Override
    public String getStatusBarColor() {
        // Replaces the base activity's status bar colour with a fixed dark value.
        return "#38393D";
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        String photoUrl = intent.getStringExtra("photo_path");

        ivBack.setOnClickListener(this::onBackClick);
        // A null or empty extra leaves the PhotoView blank instead of handing Glide nothing to
        // load.
        if (null != photoUrl && !photoUrl.isEmpty()) {
            Glide.with(this).load(photoUrl).into(ivPhoto);
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
