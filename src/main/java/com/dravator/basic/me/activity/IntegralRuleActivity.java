/*
 * Shows the points-rules text. initViews sets the back button and title, puts the empty layout
 * into its loading state and sends one rule request through the presenter. The presenter replies
 * through handleIntegral, which shows the text or a no-data state, or through handleError, which
 * shows the message as a toast and switches to the network-error state.
 */
package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.presenter.user.IntegralRulePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralRuleWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.util.ToastUtils2;

import router.RouterManager;

/**
 * 我的积分规则
 *
 */
@Route(path = "/me/activity/IntegralRuleActivity")
public class IntegralRuleActivity extends BaseActivity<IntegralRulePresenter>
        implements IntegralRuleWrapper.View {

    @BindView(R2.id.left_btn)
    public ImageButton left_btn;
    @BindView(R2.id.title_tv)
    public TextView title_tv;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyLayout;
    @BindView(R2.id.tv_content)
    public TextView mTvContent;

    @Override
    public int getContentView() {
        return R.layout.activity_integral_rule;
    }


    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        left_btn.setOnClickListener(this::goBack);
        title_tv.setText(getText(R.string.string_integral_rules));
        // The loading state stays until one of the two callbacks replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Created only if setPresenter has not already supplied one.
        if (presenter == null) {
            presenter = new IntegralRulePresenter(context, this);
        }

        // Sent with a fresh params object on which nothing is set.
        IntegralRuleParams params = new IntegralRuleParams();
        presenter.requestIntegralRule(params);

    }

    /**
     * The back arrow behaves like the system back key.
     */
    private void goBack(View componentView) {
        onBackPressed();
    }

    @Override
    public void setPresenter(IntegralRuleWrapper.Presenter presenter) {
        this.presenter = (IntegralRulePresenter) presenter;
    }

    @Override
    public void handleError(boolean isAdd, String errorCode, int statusCode, String msg) {
        ToastUtils2.show(msg);
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    @Override
    public void handleIntegral(IntegralRuleResponse data) {
        // A null or empty description counts as no data; otherwise the empty layout is hidden so
        // the text can show.
        if (TextUtils.isEmpty(data.getRuleDescribe())) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            mTvContent.setText(data.getRuleDescribe());
        }
    }


}
