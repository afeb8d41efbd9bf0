/*
 * Shows an invite code, a QR code for the app download page and invite figures, and lets the user
 * save the QR code or share the whole page as a poster. initViews works out the invite code and
 * sends two independent presenter requests; their results arrive separately in
 * handleRequestAppUrlResult and handleInviteInfo. The QR image is drawn only after a download URL
 * is known. A long press saves the QR view under a fixed file name, and later long presses find
 * that file and stop early.
 */
package com.dravator.basic.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ShareHelper;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.presenter.user.PromotionPresenter;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;
import com.dravator.basic.me.R;

import app.util.Base64Util;
import app.util.FileSizeFormatter;
import app.util.QrCodeUtils;
import app.util.ResUtils;
import app.util.ToastUtils2;

import app.user2.UserManager;

import router.RouterManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@Route(path = "/me/PromotionActivity")
public class PromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionWrapper.View {

    @BindView(R.id.tv_invite_code)
    public TextView tvInviteCode;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.tv_earn_points)
    public TextView tvEarnPoints;
    @BindView(R.id.tv_invite_num)
    public TextView tvInviteNum;
    @BindView(R.id.content_view)
    public ConstraintLayout contentView;


    /**
     * Decoded from the user's stored Base64 invite code, or the phone number when none is stored;
     * it is also sent with the invite-info request.
     */
    public String inviteCode;
    /**
     * Stays null until a response with status 200 supplies it.
     */
    public String downloadUrl;
    public Bitmap qrBitmap;
    /**
     * Built on the first share tap and reused after that.
     */
    public Bitmap shareBitmap;


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_promotion;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);

        // getUserInfo is called again on each use, so it must return user info here or these lines
        // throw.
        if (!TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMyInviteCode())) {
            String base64Code = UserManager.getInstance().getUserInfo().getMyInviteCode();
            inviteCode = Base64Util.decodeString(base64Code);
        } else {
            inviteCode = UserManager.getInstance().getUserInfo().getPhone();
        }

        // The URL request and the invite-info request are independent, so either may return first.
        presenter.requestAppUrl();

        GetInviteInfoParams infoParams = new GetInviteInfoParams();
        infoParams.setInviteCode(inviteCode);
        infoParams.setUserId(UserManager.getInstance().getUserId());
        presenter.requestInviteInfo(infoParams);
    }

    /**
     * Draws the view at its current laid-out size; a view with zero width or height makes
     * createBitmap throw.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Lowers JPEG quality in steps of 10, starting from 100, until the data is at most 20 KB. A
     * bitmap that stays too large is tried at 90, 80 and so on down to 0, and the quality-0 result
     * is kept. Write errors are only printed, and the File is returned whether or not it was
     * written.
     */
    public File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division lets slightly more than 20 KB pass: 21000 bytes gives 21000 / 1024 =
        // 20, which ends the loop.
        while (baos.toByteArray().length / 1024 > 20) {
            baos.reset();
            if (options - 10 < 0) {
                // 表示内容特别多的极端bitmap 也不降低质量
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                break;
            } else {
                options -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
        }
        String filename = getQrCodeFileName();
        File file = new File(FileSizeFormatter.getSdcardAppDir(this), filename + ".png");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * A fixed name means every save targets the same file.
     */
    public final String getQrCodeFileName() {
        return "Download-" + "qrCode";
    }

    @SuppressLint("StringFormatInvalid")
    public final void loadData() {
        // The app icon is passed to the QR builder together with the URL.
        Bitmap inviteBitmap = BitmapFactory.decodeResource(context.getResources(), ResUtils.getIconId(activity));

        qrBitmap = QrCodeUtils.createQrCodeForScreen(this, downloadUrl, inviteBitmap);

        // If QR creation returns null, the image view is left unchanged; the invite code text is
        // set either way.
        if (qrBitmap != null) {
            ivQrCode.setImageBitmap(qrBitmap);
        }

        tvInviteCode.setText(inviteCode);

    }

    @Override
    public void handleRequestAppUrlResult(GetDownloadPageResult result) {
        // On any other status downloadUrl keeps its earlier value, and the empty check stops
        // loadData from building a QR code without a URL.
        if (result.status == 200) {
            downloadUrl = result.getUrl();
        }
        if (TextUtils.isEmpty(downloadUrl)) return;
        loadData();
    }

    @Override
    public void handleInviteInfo(GetInviteInfoResponse result) {
        tvEarnPoints.setText(getString(R.string.invite_friends_to_earn_points, getString(R.string.app_name), result.getIntegral()));

        tvInviteNum.setText(getString(R.string.invited_sum, result.getCount(), result.getIntegralCount()));
    }

    @Override
    public void handleError(boolean fromRequestDataError, String param, int code, String message) {
        // The code is put directly in front of the message with no separator.
        ToastUtils2.show(code + message);
    }

    @Override
    public void setPresenter(PromotionWrapper.Presenter presenter) {
        this.presenter = (PromotionPresenter) presenter;
    }


    @OnLongClick(R.id.iv_qr_code)
    public boolean onViewLongClicked(View v) {
        // If the file already exists, the success toast shows and nothing is rewritten, so later
        // long presses never refresh a saved QR code.
        if (new File(FileSizeFormatter.getSdcardAppDir(this), getQrCodeFileName() + ".png").exists()) {
            ToastUtils2.show("保存成功,请到相册查看");
            return false;
        }
        Bitmap bitmap = createViewBitmap(v);
        File file = compressImage(bitmap);

        // From Android 9 (P) on, the file is registered through MediaScannerConnection; older
        // versions use the scan-file broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MediaScannerConnection.scanFile(this, new String[] { file.getPath() }, new String[] { "image/jpeg" }, null);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        }
        ToastUtils2.show("保存成功,请到相册查看");
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_invite_now})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_invite_now) {
            // contentView is captured once, so later shares reuse the first capture even if the
            // figures on the page change afterwards.
            if (shareBitmap == null) {
                shareBitmap = createViewBitmap(contentView);
            }

            if (shareBitmap != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setType(1006);
                shareInfo.bitmap = shareBitmap;
                ShareHelper.getInstance().showPosterOnlySheet(this, shareInfo);
            }
        }
    }
}
