/*
 * Bottom popup for one MediaBean that offers public, submit, delete and cancel actions and dims
 * the activity's window while open. The first three buttons only forward to ShortStatusListener
 * and leave the popup open; cancel dismisses it, and dismissal restores full window opacity. While
 * it is built, it looks up the current user's media list for this media's "PAIPAI" service and
 * that service's "paipaiExamine" rule to decide whether the public button is shown.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

import app.user2.UserManager;
import app.util.DensityUtils;

public class ShortStatusPopup extends PopupWindow implements View.OnClickListener {

    public TextView publicButton;
    public TextView submitButton;
    public TextView deleteButton;
    public TextView cancelButton;

    public Activity activity;
    public MediaBean media;
    public ShortStatusListener listener;

    /**
     * mediaBean must be non-null and the user info must be loaded, because both are dereferenced
     * while the popup is built.
     */
    public ShortStatusPopup(Activity activity, MediaBean mediaBean) {
        this.activity = activity;
        this.media = mediaBean;
        this.setFocusable(true);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_short_status, null);
        publicButton = view.findViewById(R.id.status_public);
        submitButton = view.findViewById(R.id.status_submit);
        deleteButton = view.findViewById(R.id.status_delete);
        cancelButton = view.findViewById(R.id.status_cancel);
        publicButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        this.setContentView(view);
        this.setWidth(DensityUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 30));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        setWindowAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        //是否含有审核功能
        List<MediaIdListBean> mediaIdList = UserManager.getInstance().getUserInfo().getMediaList();
        // If the user has no media list, or no entry matches this media id, the public button
        // keeps the visibility set in the layout.
        if (mediaIdList != null && mediaIdList.size() > 0) {
            for (int i = 0; i < mediaIdList.size(); i++) {
                if (TextUtils.equals(media.getMediaId(), mediaIdList.get(i).getMediaId())) {
                    List<MediaServiceBean> serviceList = mediaIdList.get(i).getServiceList();
                    for (int s = 0; s < serviceList.size(); s++) {
                        MediaServiceBean mediaServiceBean = serviceList.get(s);
                        if (TextUtils.equals(mediaServiceBean.getCode(), "PAIPAI")) {
                            List<RuleBean> ruleList = mediaServiceBean.getRule();
                            for (int r = 0; r < ruleList.size(); r++) {
                                RuleBean ruleBean = ruleList.get(r);
                                if (TextUtils.equals(ruleBean.getCode(), "paipaiExamine")) {
                                    // A rule value of 0 shows the public button and any other
                                    // value hides it; for example, value 1 hides it.
                                    publicButton.setVisibility(ruleBean.getValue() == 0 ? View.VISIBLE : View.GONE);
                                    // The break leaves only the rule loop. The service and media
                                    // loops keep running, so a later matching rule can override
                                    // the visibility.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public void setStatusListener(ShortStatusListener onListener) {
        this.listener = onListener;
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(activity, 15));
    }

    /**
     * Alpha is restored here as well as in the dismiss listener, so every way of closing the
     * popup, including a touch outside it, undoes the dimming.
     */
    @Override
    public void dismiss() {
        setWindowAlpha(activity, 1f);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.status_public) {
            if (listener != null) {
                listener.onPublicClick();
            }
        } else if (v.getId() == R.id.status_submit) {
            if (listener != null) {
                listener.onSubmitClick();
            }
        } else if (v.getId() == R.id.status_delete) {
            if (listener != null) {
                listener.onDeleteClick();
            }
        } else if (v.getId() == R.id.status_cancel) {
            dismiss();
            setWindowAlpha(activity, 1f);
        }
    }

    public interface ShortStatusListener {
        void onPublicClick();

        void onSubmitClick();

        void onDeleteClick();
    }

}
