/*
 * Hosts a picture editor. The starting image, named by an intent extra, is compressed, decoded and
 * shown. Tool buttons then open editing fragments over the picture in the frame layout and hide
 * the top and bottom bars. Fragments report back through the EditCallback methods, and each
 * finished bitmap is appended to an in-memory history indexed by currentStep, which the back and
 * forward buttons walk. Bitmaps written out as Uris are collected in uriHistory so onDestroy can
 * delete them. Saving writes the current bitmap as a PNG and returns its absolute path as the
 * activity result.
 */
package com.lantavel.picture_edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.listener.EditCallback;
import app.picedit.PictureAdjustFragment;
import app.picedit.PictureCropFragment;
import app.picedit.PictureDoodleFragment;
import app.picedit.FilterFragment;
import app.picedit.MosaicFragment;
import app.picedit.TextEditFragment;
import app.picedit.WatermarkFragment;
import app.util.BitmapLoader;

/**
 * 图片编辑工具 : 包含裁剪、文本、绘画、画笔、马赛克、贴图等
 */
public class PictureEditActivity extends FragmentActivity implements View.OnClickListener, EditCallback {
    public static final String TAG = "PictureEditActivity";

    /**
     * The request and result codes share one value. The save button reports success with
     * Activity.RESULT_OK rather than with the result constant.
     */
    public static final int PICTURE_EDIT_REQUEST = 0X184;
    public static final int PICTURE_EDIT_RESULT = 0X184;
    /**
     * Extra key under which the save button returns the absolute path of the written PNG.
     */
    public static final String PICTURE_EDIT_PATH = "XY_PICTURE_EDIT_RESULT";
    /**
     * Used twice: as the key of the starting image string in the launching intent, and as the
     * argument key under which each fragment receives a Uri of the current bitmap.
     */
    public static final String EXTRA_IMAGE_URI = "EXTRA_PIC_EDIT_IMAGE_URI";

    //预留工具条清单的配置，true : 将工具条显示
    public static final String PICTURE_EDIT_ADJUST = "PICTURE_EDIT_ADJUST";
    public static final String PICTURE_EDIT_WATERMARK = "PICTURE_EDIT_WATERMARK";
    public static final String PICTURE_EDIT_MOSAIC = "PICTURE_EDIT_MOSAIC";
    public static final String PICTURE_EDIT_ADDTEXT = "PICTURE_EDIT_ADDTEXT";
    public static final String PICTURE_EDIT_CROP = "PICTURE_EDIT_CROP";
    public static final String PICTURE_EDIT_FILTER = "PICTURE_EDIT_FILTER";
    /**
     * Each of these seven keys is read once in setToolVisibility. An absent key counts as false,
     * so a launch with none of them set shows no tool buttons.
     */
    public static final String PICTURE_EDIT_DOODLE = "PICTURE_EDIT_DOODLE";
    // 绑定当前activity的context
    public Context context;
    // 当前图像
    public Bitmap currentBitmap;
    // 调用时，用于传递的uri地址
    public String imageUriString;
    // 用户编辑历史的图片和文件地址，用于撤销和恢复
    public List<Bitmap> bitmapHistory;
    // 用于回退的路径，便于释放不合理的文件
    public List<Uri> uriHistory;
    // 历史列表的当前所在步骤
    public int currentStep = -1;
    // 裁剪时传入
    public boolean freeStyleCropEnabled = true;
    /**
     * Read from the USE_RATION extra with a default of 0. It is passed unchanged, together with
     * freeStyleCropEnabled, into the crop fragment's arguments.
     */
    public float ratio = 0f;

    // 底层的两个视图容器
    public RelativeLayout topContainer;
    /**
     * Both containers are hidden while a tool fragment is open and shown again on cancel, finish
     * or back.
     */
    public LinearLayout bottomContainer;
    public FrameLayout frameLayout;

    // 顶部的状态条背景，用于统一的调整沉浸式状态的时候，适应顶部放有图标的情况
    public View bgStatusBar;

    // 底部容器的按钮
    public ImageView pictureImage;
    public ImageButton cancelButton, saveButton, backButton, forwardButton, adjustButton, watermarkButton,
            mosaicButton, doodleButton, textButton, cropButton, filterButton;

    // 当前碎片
    public Fragment currentFragment;

    // 碎片管理者
    public FragmentManager fragmentManager;
    // 滤镜碎片
    public FilterFragment filterFragment;
    // 裁剪碎片
    public PictureCropFragment cropFragment;
    // 调整碎片
    public PictureAdjustFragment adjustFragment;
    // 水印碎片
    public WatermarkFragment watermarkFragment;
    // 马赛克碎片
    public MosaicFragment mosaicFragment;
    // 涂鸦碎片
    public PictureDoodleFragment doodleFragment;
    // 文本碎片
    public TextEditFragment textFragment;


    /**
     * The translucent-status flag is added before super.onCreate and the layout is inflated
     * afterwards. The history lists exist before compression starts because the compression
     * callback appends to them. initViews must run before compressInitialImage and
     * setToolVisibility, since both use the views it looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 沉浸设计，撑开整个空间，包含了状态条
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_edit);

        // A missing crop flag leaves free-style cropping allowed, and a missing ratio gives 0.
        freeStyleCropEnabled = getIntent().getBooleanExtra("freeStyleCropEnabled", true);
        ratio = getIntent().getFloatExtra("USE_RATION", 0.0f);
        imageUriString = getIntent().getStringExtra(EXTRA_IMAGE_URI);
        bitmapHistory = new ArrayList<>();
        uriHistory = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        context = this;
        initViews();
        compressInitialImage();
        // 是否可用
        setToolVisibility();
    }

    @Override
    public void onDestroy() {
        // Recycles the current bitmap and every history bitmap, then deletes the recorded Uris.
        // The current bitmap is normally also in the history, so the isRecycled checks keep it
        // from being recycled twice.
        if (this.currentBitmap != null && !this.currentBitmap.isRecycled()) {
            this.currentBitmap.recycle();
        }
        if (this.bitmapHistory != null) {
            for (Bitmap b : this.bitmapHistory) {
                if (b != null && !b.isRecycled()) {
                    b.recycle();
                }
            }
        }
        if (this.uriHistory != null && !this.uriHistory.isEmpty()) {
            deleteUris(this.uriHistory, getApplicationContext());
        }
        super.onDestroy();
    }

    /**
     * bitmap转Uri
     */
    public final Uri bitmapToUri(Bitmap bitmap) {
        // A null bitmap, or a save through BitmapLoader.saveToUri that returns null, adds nothing
        // to uriHistory. Any other result is recorded there, so onDestroy deletes the file written
        // for a fragment's arguments.
        if (bitmap == null) {
            return null;
        }

        if (uriHistory == null) {
            uriHistory = new ArrayList<>();
        }
        Uri uri = BitmapLoader.saveToUri(context, bitmap);
        if (uri != null) {
            uriHistory.add(uri);
        }
        return uri;
    }

    /**
     * String转Uri
     */
    public final Uri stringToUri(String uri) {
        // Null or empty input returns null without touching the history. Otherwise the parsed Uri
        // is recorded, so onDestroy passes it to BitmapLoader.deleteUri as well.
        if (uri == null || uri.length() == 0) {
            return null;
        }
        if (uriHistory == null) {
            uriHistory = new ArrayList<>();
        }
        Uri u = Uri.parse(uri);
        if (u != null) {
            uriHistory.add(u);
        }
        return u;
    }


    // 调用鲁班压缩，完成后显示顶底导航条
    public final void compressInitialImage() {
        // Without the starting-image extra nothing is loaded, and the history stays empty with
        // currentStep at -1.
        if (imageUriString == null) {
            return;
        }
        // On success the compressed file becomes the first history entry through
        // applyCompressedFile, and only after that are the top and bottom bars made visible.
        // onCompletion does nothing.
        KLuBanUtil.INSTANCE.compressImage(this, imageUriString, new CompressCallback() {
            @Override
            public void onSuccess(@NonNull File file) {
                PictureEditActivity.applyCompressedFile(PictureEditActivity.this, file);
                if (PictureEditActivity.getTopContainer(PictureEditActivity.this) != null) {
                    PictureEditActivity.getTopContainer(PictureEditActivity.this).setVisibility(View.VISIBLE);
                }
                if (PictureEditActivity.getBottomContainer(PictureEditActivity.this) != null) {
                    PictureEditActivity.getBottomContainer(PictureEditActivity.this).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCompletion() {
            }
        });
    }

    /**
     * 将bitmap文件保存到指定路径
     */
    @SuppressLint("WrongThread")
    public File saveImage(Bitmap bitmap) {
        File file;
        // The name carries the current time in milliseconds, so saves made at different
        // milliseconds get distinct files. An existing file with the same name is deleted first.
        String fileName = "picture_" + new Date().getTime() + ".png";
        file = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The PNG format ignores the quality argument. When compress returns false, the partly
            // written file is removed and null is returned.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            if (!written) {
                file.delete();
                return null;
            }
        } catch (FileNotFoundException e) {
            // A file that could not be opened was never created, so only the IOException branch
            // deletes it.
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        // Null is returned when writing failed, so the caller never receives a path to a missing
        // or partial file.
        return file;
    }

    // 初始化控件
    public final void initViews() {
        this.bgStatusBar = findViewById(R.id.bg_status_bar);

        this.topContainer = findViewById(R.id.top_container);
        this.bottomContainer = findViewById(R.id.bottom_container);

        this.frameLayout = findViewById(R.id.frameLayout);
        this.pictureImage = findViewById(R.id.iv_picture_edit);
        this.cancelButton = findViewById(R.id.ib_picture_edit_cancel);
        this.saveButton = findViewById(R.id.ib_picture_edit_save);
        this.backButton = findViewById(R.id.ib_picture_edit_back);
        this.forwardButton = findViewById(R.id.ib_picture_edit_forward);
        // Undo and redo start disabled. Only updateUndoButtons, called after an edit or a step,
        // enables them.
        this.backButton.setEnabled(false);
        this.forwardButton.setEnabled(false);
        this.adjustButton = findViewById(R.id.ib_picture_edit_adjust);
        this.watermarkButton = findViewById(R.id.ib_picture_edit_watermark);
        this.mosaicButton = findViewById(R.id.ib_picture_edit_mosaic);
        this.textButton = findViewById(R.id.ib_picture_edit_text);
        this.cropButton = findViewById(R.id.ib_picture_edit_crop);
        this.filterButton = findViewById(R.id.ib_picture_edit_filter);
        this.doodleButton = findViewById(R.id.ib_picture_edit_doodle);

        this.cancelButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.forwardButton.setOnClickListener(this);
        this.adjustButton.setOnClickListener(this);
        this.watermarkButton.setOnClickListener(this);
        this.mosaicButton.setOnClickListener(this);
        this.textButton.setOnClickListener(this);
        this.cropButton.setOnClickListener(this);
        this.filterButton.setOnClickListener(this);
        this.doodleButton.setOnClickListener(this);

        // The translucent-status flag lets content draw under the status bar, so the background
        // view is given exactly the system status-bar height.
        int statusBarHeight = getStatusBarHeight();
        bgStatusBar.getLayoutParams().height = statusBarHeight;

    }

    /**
     * 定义点击事件
     */
    @Override
    public void onClick(View view) {
        // Views are told apart by id, and any other id falls through without action.
        int vid = view.getId();
        if (vid == R.id.ib_picture_edit_cancel) {
            // 直接退出，不存储设计
            finish();

        } else if (vid == R.id.ib_picture_edit_save) {
            // Save needs a loaded image. With none, or when writing fails, the activity stays open
            // and no result is set.
            if (currentBitmap == null) {
                return;
            }
            // 保存到外部文件目录
            File file = saveImage(currentBitmap);
            if (file == null) {
                return;
            }

            Intent intent = new Intent();
            intent.putExtra(PICTURE_EDIT_PATH, file.getAbsolutePath());
            setResult(Activity.RESULT_OK, intent);
            Log.d("picture_edit", "file path : " + file.getAbsolutePath());
            // 完成，结束编辑
            finish();

        } else if (vid == R.id.ib_picture_edit_back) {
            // 回退一步
            currentBitmap = this.bitmapHistory.get(--currentStep);
            // The step index is moved before the list is read. For example, with three entries at
            // step 2, back shows entry 1, and updateUndoButtons then enables both buttons.
            pictureImage.setImageBitmap(currentBitmap);

            updateUndoButtons();

        } else if (vid == R.id.ib_picture_edit_forward) {
            // 恢复一步
            currentBitmap = this.bitmapHistory.get(++currentStep);
            // For example, with three entries at step 0, forward shows entry 1 and both buttons
            // end up enabled.
            pictureImage.setImageBitmap(currentBitmap);

            updateUndoButtons();

        } else if (vid == R.id.ib_picture_edit_adjust) {
            // 调整功能
            showAdjustFragment();

        } else if (vid == R.id.ib_picture_edit_watermark) {
            // 贴图功能
            showWatermarkFragment();

        } else if (vid == R.id.ib_picture_edit_mosaic) {
            // 马赛克
            showMosaicFragment();

        } else if (vid == R.id.ib_picture_edit_doodle) {
            // 画笔
            showDoodleFragment();

        } else if (vid == R.id.ib_picture_edit_text) {
            // 文本
            showTextFragment();

        } else if (vid == R.id.ib_picture_edit_crop) {
            // 裁剪
            showCropFragment();

        } else if (vid == R.id.ib_picture_edit_filter) {
            // 滤镜
            showFilterFragment();
        }

    }

    // 编辑取消时，恢复工具条显示
    @Override
    public void bitmapEditCancel() {
        // A cancelled tool leaves the history and currentStep unchanged. Only the bars come back.
        setToolbarVisible(true);
    }

    // bitmap切换
    @Override
    public void bitmapEditFinish(Bitmap bitmap) {
        // The bars are restored first. A null bitmap, or the very bitmap already shown, counts as
        // no edit and leaves the history as it is.
        setToolbarVisible(true);

        if (bitmap == null) {
            return;
        }

        if (bitmap == this.currentBitmap) {
            return;
        }

        // Redo entries past the current step are dropped before the new bitmap is appended, so an
        // edit made after undoing discards the undone branch. For example, with five entries at
        // step 2, entries 3 and 4 are removed, the new bitmap becomes entry 3, and currentStep
        // becomes 3.
        bitmapHistory = trimHistory(bitmapHistory, currentStep);
        currentBitmap = bitmap;
        pictureImage.setImageBitmap(bitmap);
        currentStep++;
        bitmapHistory.add(bitmap);

        // The edited bitmap is also written out through bitmapToUri, which records the result for
        // deletion in onDestroy.
        Uri uri = bitmapToUri(bitmap);
        uriHistory.add(uri);
        updateUndoButtons();
        Log.d("edit_history", "mCurrentStep : " + currentStep + "           mBitmapListsize : " + bitmapHistory.size());
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform dimension named status_bar_height in the android package and
        // returns it as a pixel size.
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 更新撤销按钮的浅色状态
     */
    public final void updateUndoButtons() {
        if (bitmapHistory == null && bitmapHistory.size() == 1) {
            return;
        }
        // Button state follows where currentStep sits in the list. At the last entry only back is
        // enabled, at entry 0 only forward is enabled, and in between both are. For example, with
        // size 4, step 3 disables forward and step 0 disables back.
        if (currentStep == bitmapHistory.size() - 1) {
            forwardButton.setEnabled(false);
            backButton.setEnabled(true);
        } else if (currentStep == 0) {
            forwardButton.setEnabled(true);
            backButton.setEnabled(false);
        } else {
            forwardButton.setEnabled(true);
            backButton.setEnabled(true);
        }
        Log.d("edit_history", "mCurrentStep : " + currentStep + "           mBitmapListsize : " + bitmapHistory.size());
    }

    /**
     * 鲁班压缩回调，该步作为初始样片，其它操作继承于此
     */
    public static void applyCompressedFile(PictureEditActivity activity, File file) {
        // Static bridge for the anonymous compression callback. It only forwards the file to
        // loadImageFile.
        activity.loadImageFile(file);
    }

    /**
     * 从文件获取bitmap，控件显示
     */
    public final void loadImageFile(File file) {
        // Decodes the file and appends it as the next history step without trimming, so the first
        // load becomes step 0. The file's own Uri goes into uriHistory, which means onDestroy also
        // hands the compressed file to BitmapLoader.deleteUri. The undo buttons are left
        // untouched.
        currentBitmap = BitmapLoader.loadBitmap(file);
        currentStep++;
        this.bitmapHistory.add(currentBitmap);
        pictureImage.setImageBitmap(currentBitmap);
        uriHistory.add(Uri.fromFile(file));
        Log.d("edit_history", "mCurrentStep : " + currentStep + "           mBitmapListsize : " + bitmapHistory.size());
    }

    /**
     * 释放uri文件
     */
    public final void deleteUris(List<Uri> uris, Context context){
        if (uris == null && uris.size() == 0) {
            return;
        }
        // Each Uri is passed to BitmapLoader.deleteUri with the given context. onDestroy supplies
        // the application context.
        for (Uri u : uris) {
            BitmapLoader.deleteUri(u, context);
        }
    }

    /**
     * 关闭碎片
     */
    public final void hideFragment(Fragment fragment) {
        // The fragment is hidden, not removed, so its instance stays with the fragment manager.
        // This lets the filter and adjust tools show it again later.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
        setToolbarVisible(true);
    }

    /**
     * 关闭碎片, 如果有活动碎片，则关闭，类似退出
     *
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open tool by hiding it and clearing currentFragment. Only when no
        // tool is open does it fall through to the default handling, which finishes the activity.
        if (currentFragment != null) {
            // 保证唯一性
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            hideFragment(currentFragment);
            currentFragment = null;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 上下工具条的显示和隐藏
     */
    public final void setToolbarVisible(boolean show) {
        // The two bars always change together. GONE, not INVISIBLE, is used when hiding.
        if (show) {
            topContainer.setVisibility(View.VISIBLE);
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            topContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessors used by the compression callback to reach the bars.
     */
    public static RelativeLayout getTopContainer(PictureEditActivity activity) {
        return activity.topContainer;
    }

    public static LinearLayout getBottomContainer(PictureEditActivity activity) {
        return activity.bottomContainer;
    }

    /**
     * 单一位置
     */
    public final void showDoodleFragment() {
        // A new doodle fragment is built on every open and added on top in frameLayout. The field
        // is simply replaced. Its argument is a Uri freshly written from currentBitmap through
        // bitmapToUri, so each open adds one entry to uriHistory.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (doodleFragment != null) {
            doodleFragment = null;
        }
        doodleFragment = new PictureDoodleFragment();
        doodleFragment.setEditCallback(this);
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_IMAGE_URI, bitmapToUri(currentBitmap));
        doodleFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, doodleFragment);
        currentFragment = doodleFragment;
        transaction.commit();
        setToolbarVisible(false);
    }

    /**
     * 单一位置
     */
    public final void showMosaicFragment() {
        // Follows the same pattern as the doodle tool: a fresh instance, a new Uri of the current
        // bitmap, and bars hidden. The callback is set through setCallback.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mosaicFragment != null) {
            mosaicFragment = null;
        }
        mosaicFragment = new MosaicFragment();
        mosaicFragment.setCallback(this);
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_IMAGE_URI, bitmapToUri(currentBitmap));
        mosaicFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, mosaicFragment);
        currentFragment = mosaicFragment;
        transaction.commit();
        setToolbarVisible(false);
    }

    /**
     * 单一位置
     */
    public final void showFilterFragment() {
        // Unlike the doodle and mosaic tools, the filter fragment is created once and reused. The
        // first open passes a Uri of the current bitmap as an argument. Later opens hand it
        // currentBitmap through setOriginalBitmap and show the hidden instance, so it works on the
        // current history step.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (filterFragment == null) {
            filterFragment = new FilterFragment();
            filterFragment.setCallback(this);
            Bundle arguments = new Bundle();
            arguments.putParcelable(EXTRA_IMAGE_URI, bitmapToUri(currentBitmap));
            filterFragment.setArguments(arguments);
            transaction.add(R.id.frameLayout, filterFragment);
        } else {
            filterFragment.setOriginalBitmap(currentBitmap);
            transaction.show(filterFragment);
        }
        currentFragment = filterFragment;
        transaction.commit();
        setToolbarVisible(false);
    }


    /**
     * 存在旧碎片且保留的参数设置
     */
    public final void showCropFragment() {
        // Recreated on each open like the doodle tool. Besides the image Uri, it forwards the
        // free-style flag and ratio read in onCreate under the same keys they arrived with.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (cropFragment != null) {
            cropFragment = null;
        }
        cropFragment = new PictureCropFragment();
        cropFragment.setEditCallback(this);
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_IMAGE_URI, bitmapToUri(currentBitmap));
        arguments.putBoolean("freeStyleCropEnabled", freeStyleCropEnabled);
        arguments.putFloat("USE_RATION", ratio);
        cropFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, cropFragment);
        currentFragment = cropFragment;
        transaction.commit();
        setToolbarVisible(false);
    }

    /**
     * 单一位置
     */
    public final void showTextFragment() {
        // Recreated on each open like the doodle tool. The activity is registered through
        // setListener.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (textFragment != null) {
            textFragment = null;
        }
        textFragment = new TextEditFragment();
        textFragment.setListener(this);
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_IMAGE_URI, bitmapToUri(currentBitmap));
        textFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, textFragment);
        currentFragment = textFragment;
        transaction.commit();
        setToolbarVisible(false);
    }


    /**
     * 多功能共用的部分
     */
    public final void showFragment(Fragment fragment) {
        // The bars are hidden before the transaction. Unlike the tool-specific methods, this does
        // not set currentFragment, so back does not hide what it shows.
        setToolbarVisible(false);
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            transaction.add(R.id.frameLayout, fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    /**
     * 单一位置
     */
    public final void showAdjustFragment() {
        // Reused like the filter fragment. Later opens pass currentBitmap through updateBitmap
        // before showing the hidden instance again.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (adjustFragment == null) {
            adjustFragment = new PictureAdjustFragment();
            adjustFragment.setEditCallback(this);
            Bundle arguments = new Bundle();
            arguments.putParcelable(EXTRA_IMAGE_URI, bitmapToUri(currentBitmap));
            adjustFragment.setArguments(arguments);
            transaction.add(R.id.frameLayout, adjustFragment);
        } else {
            adjustFragment.updateBitmap(currentBitmap);
            transaction.show(adjustFragment);
        }
        currentFragment = adjustFragment;
        transaction.commit();
        setToolbarVisible(false);
    }

    /**
     * 单一位置
     */
    public final void showWatermarkFragment() {
        // Recreated on each open like the doodle tool, with the activity registered through
        // setListener.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (watermarkFragment != null) {
            watermarkFragment = null;
        }
        watermarkFragment = new WatermarkFragment();
        watermarkFragment.setListener(this);
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_IMAGE_URI, bitmapToUri(currentBitmap));
        watermarkFragment.setArguments(arguments);
        transaction.add(R.id.frameLayout, watermarkFragment);
        currentFragment = watermarkFragment;
        transaction.commit();
        setToolbarVisible(false);
    }

    /**
     * 删除index之后的元素，仅在index有效时处理
     */
    public final <T> List<T> trimHistory(List<T> history, int index) {
        // Removes from the end down to index + 1, so the indices still to be visited stay valid
        // during removal. For example, with size 5 and index 2, indices 4 and then 3 are removed,
        // leaving 3 entries. An index of -1, or one at or past the end, leaves the list untouched.
        // The same list object is returned.
        if (history != null && (index >= 0) && (history.size() > index)) {
            for (int i = history.size() - 1; i > index; i--) {
                history.remove(i);
            }
        }
        return history;
    }

    /**
     * 根据传入参数设置工具按钮的显示，默认隐藏，标记为true时显示
     */
    public final void setToolVisibility() {

        // Each tool button is shown only when its extra is true, and absent extras hide it.
        // Cancel, save, back and forward keep their layout visibility.
        adjustButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_ADJUST, false) ?
                View.VISIBLE : View.GONE);

        watermarkButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_WATERMARK, false) ?
                View.VISIBLE : View.GONE);

        mosaicButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_MOSAIC, false) ?
                View.VISIBLE : View.GONE);

        textButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_ADDTEXT, false) ?
                View.VISIBLE : View.GONE);

        cropButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_CROP, false) ?
                View.VISIBLE : View.GONE);

        filterButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_FILTER, false) ?
                View.VISIBLE : View.GONE);

        doodleButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_DOODLE, false) ?
                View.VISIBLE : View.GONE);
    }

}
