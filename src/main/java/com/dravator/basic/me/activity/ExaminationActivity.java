/*
 * Answer-quiz home page: it shows the user's avatar, answer count and total points, and opens
 * ExaminationListActivity with types 1 to 5 from five entry points. initViews binds the layout,
 * wires the clicks and requests the details from ExamDetailPresenter. The presenter reports back
 * through handleGetExamDetails or handleError, both of which update the UI.
 */
package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.ExamDetailPresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityExaminationBinding;

import app.user2.UserManager;
import app.util.GlideImageLoader;
import app.util.ToastUtils2;

/**
 * 答题：答题次数和累计积分，进入各类答题列表（类型同 ExaminationListActivity）
 */
@Route(path = "/me/activity/ExaminationActivity")
public class ExaminationActivity extends BaseActivity<ExamDetailPresenter> implements ExamDetailWrapper.View {

    public ActivityExaminationBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_examination;
    }

    @Override
    public void initViews() {
        // The binding is made over the base activity's floatView, and handleGetExamDetails relies
        // on it being set here before the request below returns.
        binding = ActivityExaminationBinding.bind(floatView);
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // The avatar is loaded only when UserManager has user info. Otherwise the layout's default
        // image stays.
        if (userInfo != null) {
            GlideImageLoader.displayWithSize(3, context, binding.ivUserLogo, userInfo.getHeadimg(),
                    R.drawable.ic_circle_replace, R.drawable.ic_user_default);
        }
        binding.ivBack.setOnClickListener(v -> finish());
        // Each entry sends a fixed type: the three images send 1, 2 and 3, the bottom image sends
        // 4 and the info card sends 5.
        binding.ivFirst.setOnClickListener(v -> openList(1));
        binding.ivSecond.setOnClickListener(v -> openList(2));
        binding.ivThird.setOnClickListener(v -> openList(3));
        binding.ivBottom.setOnClickListener(v -> openList(4));
        binding.cardInfo.setOnClickListener(v -> openList(5));
        // Requests the details with empty ExamParams. The result arrives in handleGetExamDetails
        // or handleError.
        presenter.getExamDetails(new ExamParams());
    }

    public void openList(int type) {
        // Opens the list page through ARouter, passing the chosen type as an int extra named
        // "type".
        ARouter.getInstance().build("/me/activity/ExaminationListActivity").withInt("type", type).navigation(this);
    }

    @Override
    public void setPresenter(ExamDetailWrapper.Presenter presenter) {
        // The cast means the presenter passed in must be an ExamDetailPresenter, or a
        // ClassCastException is thrown.
        this.presenter = (ExamDetailPresenter) presenter;
    }

    @Override
    public void handleError(boolean b, String tag, int errorCode, String errorMsg) {
        // On error only the message is shown, and the count views keep whatever they showed
        // before.
        ToastUtils2.show(errorMsg);
    }

    @Override
    public void handleGetExamDetails(ExamDetailBean response) {
        // A null data part leaves both counts unchanged. The response itself is dereferenced, so
        // it must not be null.
        if (response.getData() != null) {
            binding.tvAnswerTimes.setText(String.valueOf(response.getData().getSampleCount()));
            binding.tvScoreCount.setText(String.valueOf(response.getData().getTotalIntegral()));
        }
    }
}
