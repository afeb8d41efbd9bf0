/*
 * Lets the user pick one of their media entries that offer the "PAIPAI" service, and returns its
 * id, name and publishable flag to the caller as an activity result. initViews reads a preselected
 * id from the intent, builds mediaList from the cached user info, marks the matching entry and
 * wires the adapter and presenter25. Tapping an entry that has an id returns at once. Tapping an
 * entry without an id shows a privacy popup; on agreement the presenter requests a media id, then
 * reloads the user info, and handleUserInfo finally returns the last entry of mediaList.
 */
package com.dravator.basic.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import subscribe.ui.MediaChooseAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.alrecord.MellaTecPresenter;
import com.dravator.basic.dao.wrapper.alrecord.MellaTecWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.widget.PaiPaiPrivacyPop;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.ui.widget.DividerDecoration;


import router.RouterManager;

import app.util.ToastUtils2;

import app.user2.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * startAction builds this same path string, so the two must stay identical.
 */
@Route(path = "/subscribe/MediaChooseActivity")
public class MediaChooseActivity extends BaseActivity implements MediaChooseAdapter.OnMediaSelectListener, MellaTecWrapper.View {
    @BindView(R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R.id.rl_media)
    public RecyclerView mediaRecycler;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    public MediaChooseAdapter adapter;
    /**
     * The adapter is built on this very list instance, so in-place changes show after
     * notifyDataSetChanged.
     */
    public List<MediaIdListBean> mediaList = new ArrayList<>();
    /**
     * Null when the intent carried no id or an empty one.
     */
    public String mediaId;
    /**
     * Sticky: once any entry has isOwner == 1 it stays true for the rest of the loop.
     */
    public boolean hasOwnMedia;
    /**
     * Created on the first tap of an entry without an id and reused for later taps.
     */
    public PaiPaiPrivacyPop privacyPop;
    public MellaTecWrapper.Presenter presenter25;

    /**
     * The caller receives result code 10011 with the extras media_id, media_name and
     * media_isPublishable, as set in returnSelectedMedia.
     */
    public static void startAction(Activity activity, int requestCode, String mediaId) {
        RouterManager.getInstance().build("/subscribe/MediaChooseActivity").
                withString("mediaId", mediaId).navigation(activity, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_media_choose;
    }

    @Override
    public void initViews() {
        title_tv.setText(getString(R.string.choose_main_body));
        if(!TextUtils.isEmpty(getIntent().getStringExtra("mediaId"))) {
            mediaId = getIntent().getStringExtra("mediaId");
        }
        // The list is filled and its selection marked before the adapter is created below, so the
        // adapter's first draw already shows the right state.
        loadMediaList();
        refreshSelection();

        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setOnClickListener(this::onLeftBtnClick);

        mediaRecycler.setLayoutManager(new LinearLayoutManager(this));
        mediaRecycler.addItemDecoration(new DividerDecoration(this, R.drawable.shape_divider));

        adapter = new MediaChooseAdapter(this, mediaList);
        mediaRecycler.setAdapter(adapter);
        adapter.setListener(this);
        presenter25 = new MellaTecPresenter(this, this);
        presenter25.start();
    }

    private void onLeftBtnClick(View view) {
        onBackPressed();
    }

    /**
     * Keeps each media entry of the cached user that lists a "PAIPAI" service, reset to
     * unselected; ownership is checked on every entry, even filtered ones. It appends without
     * clearing. Example: A is owned without PAIPAI and B is not owned with PAIPAI gives mediaList
     * = [B] and no personal entry. The user info, its media list and each service list must be
     * non-null.
     */
    public final void loadMediaList() {
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        List<MediaIdListBean> list = userInfo.getMediaList();
        for(int index = 0; index < list.size(); ++index) {
            MediaIdListBean mb = list.get(index);
            if (!hasOwnMedia) {
                hasOwnMedia = (mb.getIsOwner() == 1);
            }
            List<MediaServiceBean> msList = mb.getServiceList();
            for(int mi = 0; mi < msList.size(); ++mi) {
                String code = msList.get(mi).getCode();
                if(TextUtils.equals(code, "PAIPAI")) {
                    mb.setSelect(0);
                    mediaList.add(mb);
                    // Stops at the first match, so an entry listing PAIPAI twice is still added
                    // once.
                    break;
                }
            }
        }
        if(!hasOwnMedia) {
            // This personal entry has no media id, which onItemClick treats as the cue to start
            // registration; it is appended last.
            MediaIdListBean mb = new MediaIdListBean();
            mb.setName( TextUtils.isEmpty(userInfo.getUsername()) ? getString(R.string.paipai_media_personal) : userInfo.getUsername());
            mb.setLogo(userInfo.getHeadimg());
            mediaList.add(mb);
        }
    }

    public final void refreshSelection() {
        for(int index = 0; index < mediaList.size(); ++index) {
            // The empty check matters because TextUtils.equals(null, null) is true: without it,
            // the personal entry (null id) would be selected whenever mediaId is null.
            if(!TextUtils.isEmpty(mediaList.get(index).getMediaId()) && TextUtils.equals(mediaId, mediaList.get(index).getMediaId())) {
                mediaList.get(index).setSelect(1);
            } else {
                mediaList.get(index).setSelect(0);
            }
        }
    }

    /**
     * Refreshes the selection marks and the list, then hands the choice back and closes.
     */
    public final void returnSelectedMedia(String name, String mediaId, int isPublishable) {
        this.mediaId = mediaId;
        refreshSelection();
        adapter.notifyDataSetChanged();

        Intent intent = new Intent();
        //设置返回数据
        intent.putExtra("media_id", this.mediaId);
        intent.putExtra("media_name", name);
        intent.putExtra("media_isPublishable", isPublishable);
        // The result code is 10011, not RESULT_OK, so the caller must compare against that value.
        setResult(10011, intent);

        finish();
    }

    @Override
    public void onItemClick(String name, String mediaId, int isPublishable) {
        if(TextUtils.isEmpty(mediaId)) {
            if(privacyPop == null) {
                // The popup is sized to three quarters of the screen, e.g. 1080 x 2340 gives 810 x
                // 1755; multiplying before dividing keeps the integer result exact.
                privacyPop = new PaiPaiPrivacyPop(this,
                        ScreenUtils.getScreenWidth(this) * 3 / 4,
                        ScreenUtils.getScreenHeight(this) * 3 / 4);
                privacyPop.setPopupGravity(Gravity.CENTER);
                // Tapping outside does not close it.
                privacyPop.setOutSideDismiss(false);
                privacyPop.setConfirmListener(this::onPrivacyConfirmClick);
            }
            // Repeated taps while the popup is up do not show it again.
            if(!privacyPop.isShowing()) {
                privacyPop.showPopupWindow();
            }
        } else {
            returnSelectedMedia(name, mediaId, isPublishable);
        }
    }

    private void onPrivacyConfirmClick(View view) {
        // The confirm view's tag must hold a Boolean; a null tag would throw on unboxing.
        boolean agree = (boolean)view.getTag();
        if(agree) {
            presenter25.requestMediaId(new CommonParams());
        }
        // Dismissed whether or not the user agreed.
        privacyPop.dismiss();
    }

    @Override
    public void handleRegisterMediaId(MediaIdCreateResponse response) {
        // Writes the new id to the last entry, which is where loadMediaList appends the personal
        // entry.
        mediaList.get(mediaList.size() - 1).setMediaId(response.getMediaId());
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        UserInfoParams userInfoParams = new UserInfoParams();
        userInfoParams.userId = userInfoBean.getId();
        userInfoParams.us = userInfoBean.getUs();
        // 获取个人信息
        presenter25.getUserInfoDetail(userInfoParams);
    }
    @Override
    public void handleUserInfo(UserInfoBean result) {
        // The cache is updated first, then the last entry is returned with isPublishable fixed at
        // 1.
        UserManager.getInstance().updateUserInfo(result);
        MediaIdListBean mb = mediaList.get(mediaList.size() - 1);
        returnSelectedMedia(mb.getName(), mb.getMediaId(), 1);
    }
    @Override
    public void handleError(boolean canceled, String tip, int from, String message) {
        // Only shows the message; the list and selection stay as they were.
        ToastUtils2.show(message);
    }
    @Override
    public void setPresenter(MellaTecWrapper.Presenter presenter) {

    }
    @Override
    public void handleCanPaipai(CanPaiPaiResponse response) {
        MellaTecWrapper.View.super.handleCanPaipai(response);
    }

    @Override
    public void handleDelMyPaiPai() {
        MellaTecWrapper.View.super.handleDelMyPaiPai();
    }

    @Override
    public void handleMellaTec(NewsContentResult results) {

    }

    @Override
    public String getStatusBarColor() {
        return null;
    }
}
