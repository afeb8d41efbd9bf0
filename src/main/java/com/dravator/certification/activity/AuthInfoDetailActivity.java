/*
 * Shows one media authorization record passed in the "AuthInfoResponse" extra and asks the
 * presenter to mark it read. handleReadAudit then stores the response, and when the audit status
 * is "1" it replaces the result text with a success message containing the returned domain. The
 * copy button puts that domain on the clipboard. finish returns the record's id with result code
 * 1000 whenever a record was loaded.
 */
package com.dravator.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.ReadAuditLogic;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.presenter.subscribe.ReadAuditPresenter;
import com.dravator.basic.dao.wrapper.subscribe.ReadAuditWrapper;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import router.RouterManager;
import app.util.GlideImageLoader;
import app.util.ToastUtils2;

@Route(path = "/mc/activity/AuthInfoDetailActivity")
public class AuthInfoDetailActivity extends BaseActivity<ReadAuditPresenter> implements ReadAuditWrapper.View {

    @BindView(R2.id.left_btn)
    public ImageButton left_btn;

    @BindView(R2.id.title_tv)
    public TextView title_tv;

    /**
     * Null until initViews reads the extra; finish checks it before building a result.
     */
    public AuthInfoResponse authInfo;
    @BindView(R2.id.tv_auth_result)
    public TextView tv_auth_result;


    @BindView(R2.id.iv_media_head)
    public ImageView iv_media_head;

    @BindView(R2.id.tv_media_name)
    public TextView tv_media_name;

    @BindView(R2.id.tv_media_time)
    public TextView tv_media_time;

    @BindView(R2.id.classifyName)
    public TextView classifyName;

    @BindView(R2.id.tv_copy)
    public TextView tv_copy;

    /**
     * Null until handleReadAudit runs, so the copy button ignores taps before the read request
     * returns.
     */
    public ReadAuditResponse readAuditResponse;

    @Override
    public int getContentView() {
        return R.layout.activity_auth_info_detail;
    }

    @Override
    public void setPresenter(ReadAuditWrapper.Presenter presenter) {
        this.presenter = (ReadAuditPresenter) presenter;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_info));
        if (getIntent() != null) {
            // With no record in the intent, setup stops here: the views stay empty and no read
            // request is sent.
            authInfo = getIntent().getParcelableExtra("AuthInfoResponse");
            if (authInfo == null) {
                return;
            }
            GlideImageLoader.displayWithSize(3, activity, iv_media_head, authInfo.getMediaIconUrl(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            tv_media_name.setText(authInfo.getMediaName());
            tv_media_time.setText(authInfo.getModifyTime());
            String mAuditStatus = authInfo.getAuditStatus();
            // Only status "1" shows the copy button; "0" and "2" hide it, and any other value
            // keeps the layout's default visibility.
            switch (mAuditStatus) {
                case "0":
                    tv_copy.setVisibility(View.GONE);
                    break;
                case "1":
                    tv_copy.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tv_copy.setVisibility(View.GONE);
                    break;
            }
            int mediaType = authInfo.getMediaType();
            String classifyNameStr = null;
            // Media type 1, 2 and 3 map to company, personal and government labels; any other
            // value falls back to personal.
            switch (mediaType) {
                case 1:
                    classifyNameStr = getString(R.string.mc_company_auth);
                    break;
                case 2:
                    classifyNameStr = getString(R.string.mc_personal_auth);
                    break;
                case 3:
                    classifyNameStr = getString(R.string.mc_government_auth);
                    break;
                default:
                    classifyNameStr = getString(R.string.mc_personal_auth);
                    break;
            }
            classifyName.setText(classifyNameStr);
            // The audit reason is shown first and may be replaced in handleReadAudit when the
            // status is "1".
            tv_auth_result.setText(authInfo.getAuditReason());
            ReadAuditParams readAuditParams = new ReadAuditParams();
            readAuditParams.setId(authInfo.getId());
            // Sends the read request for this record; the reply comes back in handleReadAudit.
            presenter.requestReadAudit(readAuditParams);
        }
    }

    @Override
    public void finish() {
        // The caller receives the record id under "read_TAG" with result code 1000; no result is
        // set when nothing was loaded.
        if (authInfo != null) {
            Intent data = new Intent();
            data.putExtra("read_TAG", authInfo.getId());
            setResult(1000, data);
        }
        super.finish();
    }

    @OnClick({R2.id.left_btn, R2.id.tv_copy})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.tv_copy == id) {
            // The domain comes from the read response, so copying waits until that response has
            // arrived.
            if (readAuditResponse == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", readAuditResponse.getDomain());
            cm.setPrimaryClip(mClipData);
            ToastUtils2.show(R.string.mc_copy_success);
        }
    }

    @Override
    public void handleError(boolean isPullRefresh, String TAG, int errCode, String err) {
        if (TextUtils.equals(ReadAuditLogic.class.getName(), TAG)) {

        }
    }

    @Override
    public void handleReadAudit(ReadAuditResponse response) {
        this.readAuditResponse = response;
        String domain = response.getDomain();
        // authInfo is set here, because the request is only sent from initViews after authInfo
        // passed its null check.
        String auditStatus = authInfo.getAuditStatus();
        if (TextUtils.equals(auditStatus, "1")) {
            // For example, with status "1" and a returned domain, the text becomes the
            // check_success string formatted with that domain.
            tv_auth_result.setText(getString(R.string.check_success, domain));
        }
    }
}
