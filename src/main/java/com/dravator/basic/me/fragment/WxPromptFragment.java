/*
 * Asks the presenter for an authorization URL for the current user's media id, renders it as a QR
 * code, and lets the user save that image to the camera folder. initViews starts the request;
 * handleAuthorityUrl either shows the code and enables saving or reveals a failure text that
 * retries on tap. The bind button notifies the host through AuthorizationListener, then tries to
 * launch an external app by package name. The host must implement that listener, or attaching
 * throws.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.presenter.user.PayBindWxPresenter;
import com.dravator.basic.dao.wrapper.user.PayBindWxWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.util.QrCodeUtils;
import app.util.ToastUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.user2.UserManager;

import ui.popup.AuthorizationListener;

public class WxPromptFragment extends BasePresenterFragment<PayBindWxPresenter> implements PayBindWxWrapper.View {

    public AuthorizationListener clickCall;

    @BindView(R2.id.er_failure)
    public TextView er_failure;
    @BindView(R2.id.wx_save_btn)
    public ImageView wx_save_btn;
    @BindView(R2.id.code_img)
    public ImageView code_img;
    @BindView(R2.id.pay_bind_tv)
    public TextView pay_bind_tv;


    public static WxPromptFragment newInstance() {
        return new WxPromptFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_prompt;
    }



    @Override
    public void initViews() {
        // Saving stays disabled until a QR code has been shown.
        wx_save_btn.setClickable(false);
        requestAuthorityUrl2();
        // Tapping the failure text repeats the same request; a successful answer hides it again.
        er_failure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAuthorityUrl2();
            }
        });
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
        } else {
            pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
        }
    }

    @OnClick({R2.id.pay_bind_tv})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.pay_bind_tv) {
            if (null != clickCall) {
                // The host is told before the launch attempt, so the callback runs even when the
                // launch returns early below.
                clickCall.onAuthorizationCallback();
            }
            // Open WeChat
            PackageManager packageManager = getActivity().getPackageManager();
            Intent intent =packageManager. getLaunchIntentForPackage("com.tencent.mm");
            if (intent == null) {
                return;
            }
            Intent intent2 = new Intent(Intent.ACTION_MAIN);
            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = intent.getComponent();
            intent2.setComponent(cn);
            startActivity(intent2);
        }
    }

    @Override
    public void setPresenter(PayBindWxWrapper.Presenter presenter) {
        // Replaces the base class's presenter field with the cast instance.
        this.presenter = (PayBindWxPresenter) presenter;

    }

    @Override
    public void onAttach(Context context) {
        if (!(context instanceof AuthorizationListener)) {
            throw new RuntimeException(context.toString() + " must implement ClickCall");
        }
        clickCall = (AuthorizationListener) context;
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!(activity instanceof AuthorizationListener)) {
                throw new RuntimeException(activity.toString() + " must implement ClickCall");
            }
            clickCall = (AuthorizationListener) activity;
        }

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The media id is read from the user singleton on every call, so a retry uses the current
     * value.
     */
    public final void requestAuthorityUrl2() {
        AccountSettingParams accountSettingParams = new AccountSettingParams();
        accountSettingParams.setMediaId(UserManager.getInstance().getMediaId2());
        presenter.requestAuthorityUrl(accountSettingParams);
    }

    @Override
    public void handleError(boolean requestId, String method, int errorCode, String throwable) {
        // Any failure only reveals the retry text; the error code and message are not shown.
        er_failure.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleAuthorityUrl(AuthorityUrlResponse response) {
        // The QR code appears only when the response exists, _success is true and status is 200;
        // every other case shows the retry text.
        if (null != response) {
            if (response._success && response.status == 200) {
                er_failure.setVisibility(View.GONE);
                showQrCode(response.getUrl());
                wx_save_btn.setClickable(true);
            } else {
                er_failure.setVisibility(View.VISIBLE);
            }
        } else {
            er_failure.setVisibility(View.VISIBLE);
        }

    }

    public final void showQrCode(String url) {

        // The bitmap may be null; the listener checks it at click time, so a failed encoding
        // writes no file. A new listener replaces the old one for each URL, so saving always uses
        // the latest code.
        final Bitmap qrBitmap = QrCodeUtils.createQrCodeForScreen(getActivity(), url, null);
        code_img.setImageBitmap(qrBitmap);
        wx_save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qrBitmap != null) {
                    saveBitmapToAlbum(qrBitmap);
                }
            }
        });
    }

    public final void saveBitmapToAlbum(Bitmap bitmap) {
        // The millisecond timestamp keeps saved names apart, e.g. JPEG_<millis>.jpg.
        String fileName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        String savePath = Environment.getExternalStorageDirectory() + File.separator + "DCIM"
                + File.separator + "Camera" + File.separator;
        File path = new File(savePath);
        boolean flag = false;
        // The folder is created on first use; if mkdirs fails, flag stays false and nothing is
        // written or announced.
        if (!path.exists()) {
            flag = path.mkdirs();
        } else {
            flag = true;
        }
        if (flag) {
            File file = new File(path, fileName);
            String filePath = file.getAbsolutePath();
            OutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // Quality 100 is the highest JPEG quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            scanMediaFile(filePath);
            ToastUtils2.show("\u5df2\u6210\u529f\u4fdd\u5b58\u81f3\u672c\u5730\u76f8\u518c");
        }
    }

    public final void scanMediaFile(String path) {
        // Broadcasts a scan request for the file URI so the media store indexes the new image.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        scanIntent.setData(contentUri);
        getActivity().sendBroadcast(scanIntent);
    }

}
