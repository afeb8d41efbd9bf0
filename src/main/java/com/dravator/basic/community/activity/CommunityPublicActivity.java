/*
 * Runs the screen for composing a community post: a title, body text, up to nine picked media
 * items in a three-column grid, and exactly one plate chosen from the list passed in the Intent.
 * Text watchers and plate clicks call updateSubmitState, which enables the submit view only when
 * title, body and plate are all set. A submit click collects the file paths and form values into
 * NeighborPublicParams and passes them to the presenter. The presenter answers through
 * handleSubmitBurstResult or handleError. Media arrive from the picker through onActivityResult,
 * or as a whole edited list through a type-12 BaseInfoEvent.
 */
package com.dravator.basic.community.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.community.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.community.CommunityUploadfoLogic;
import com.dravator.basic.dao.model.events.BaseInfoEvent;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.NeighborPublicBean;
import com.dravator.basic.dao.presenter.community.CommunityPublicPresenter;
import com.dravator.basic.dao.wrapper.community.CommunityPublicWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

import app.util.ToastUtils2;
import app.community.NeighborPublicAdapter;
import app.community.NeighborPublicPlateAdapter;
import app.ui.adapter.BaseQuickMultiAdapter;
import app.user2.UserManager;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/community/activity/CommunityPublicActivity")
public class CommunityPublicActivity extends BaseActivity<CommunityPublicPresenter> implements CommunityPublicWrapper.View {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.community_title_public)
    public TextView community_title_public;
    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.public_content_num)
    public TextView public_content_num;
    @BindView(R.id.public_content_et)
    public EditText public_content_et;

    @BindView(R.id.media_img_recycler)
    public RecyclerView media_img_recycler;
    @BindView(R.id.public_plate_layout)
    public RecyclerView public_plate_layout;
    @BindView(R.id.public_title_et)
    public EditText public_title_et;

    public NeighborPublicAdapter mediaAdapter;
    public NeighborPublicPlateAdapter plateAdapter;

    public ArrayList<CommunityChannelBean> plateList;
    public String plateId;

    /**
     * Returns true; onMessageEvent is the subscriber method this screen declares.
     */
    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_community_public;
    }

    @Override
    public void initViews() {
        // Both extras come from the launching Intent; plateList feeds the plate adapter in
        // setPlateView, and plateId is sent unchanged as the top plate id on submit.
        plateList = getIntent().getParcelableArrayListExtra("neighborPlateList");
        plateId = getIntent().getStringExtra("plateId");
        // Submit starts disabled and stays so until updateSubmitState finds a title, a body and a
        // selected plate.
        community_title_public.setClickable(false);
        public_content_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so "  ab " displays "(2/1000)".
                public_content_num.setText("(" + s.toString().trim().length() + "/1000)");
                updateSubmitState();
            }
        });
        public_title_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        mediaAdapter = new NeighborPublicAdapter(context);
        media_img_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        media_img_recycler.setAdapter(mediaAdapter);
        ((SimpleItemAnimator) media_img_recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // type 1 is the "add media" cell, type 0 a picked media item
        NeighborPublicBean neighborPublicBean = new NeighborPublicBean();
        neighborPublicBean.setType(1);
        mediaAdapter.addFirst(neighborPublicBean);
        media_img_recycler.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        mediaAdapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object model, View view) {
                // Only the add cell opens the picker; a tap on a media cell is handled by the
                // item-view listener below.
                if (mediaAdapter.getItems().get(position).getType() == 1) {
                    int count = 0;
                    for (int i = 0; i < mediaAdapter.getItems().size(); i++) {
                        if (mediaAdapter.getItems().get(i).getType() != 1) {
                            count++;
                        }
                    }
                    // at most 9 media items in total
                    int mediaCount = 9 - count;
                    if (mediaCount <= 0) {
                        return;
                    }
                    presenter.setSelectMedia(CommunityPublicActivity.this, mediaCount);
                }
            }
        });
        mediaAdapter.setItemViewClickListener(new BaseQuickMultiAdapter.ItemViewClickListener() {
            @Override
            public void itemViewClick(BaseQuickMultiAdapter adapter, View view, int position) {
                // New media are inserted before the add cell and event lists append it last, so
                // the add cell always sits at the end. A media cell's adapter position therefore
                // equals its index in neighborBeans, which makes it usable as photo_index.
                if (view.getId() == R.id.public_content_img) {
                    ArrayList<NeighborPublicBean> neighborBeans = new ArrayList<>();
                    for (int i = 0; i < mediaAdapter.getItems().size(); i++) {
                        if (mediaAdapter.getItems().get(i).getType() == 0) {
                            neighborBeans.add(mediaAdapter.getItems().get(i));
                        }
                    }
                    RouterManager.getInstance().build("/community/activity/CommunityPhotoPreviewActivity")
                            .withParcelableArrayList("list", neighborBeans)
                            .withInt("photo_index", position)
                            .navigation();
                }
            }
        });
        setPlateView();
    }


    /**
     * Reads plateAdapter, which setPlateView creates at the end of initViews. Any selected plate
     * sets the flag. Whitespace-only title or body counts as empty because both are trimmed first.
     */
    public final void updateSubmitState() {
        boolean plateFlag = false;
        for (int i = 0; i < plateAdapter.getItems().size(); i++) {
            if (plateAdapter.getItems().get(i).isSelect()) {
                plateFlag = true;
            }
        }
        String title = public_title_et.getText().toString().trim();
        String content = public_content_et.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || !plateFlag) {
            community_title_public.setTextColor(getResources().getColor(R.color.color_99));
            community_title_public.setClickable(false);
        } else {
            // Theme index 0 uses the blue colour; any other index uses the red one.
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                community_title_public.setTextColor(getResources().getColor(R.color.color_theme_blue));
            } else {
                community_title_public.setTextColor(getResources().getColor(R.color.color_theme_red));
            }
            community_title_public.setClickable(true);
        }
    }


    @Override
    public void setPresenter(CommunityPublicWrapper.Presenter presenter) {
        // The cast fails with ClassCastException for any Presenter that is not a
        // CommunityPublicPresenter.
        this.presenter = (CommunityPublicPresenter) presenter;
    }

    @Override
    public void handleError(boolean androidData, String api, int errorCode, String errorMessage) {
        // Only errors reported for the upload logic's class name close the dialog and show the
        // message; errors from any other api are ignored here.
        if (TextUtils.equals(api, CommunityUploadfoLogic.class.getName())) {
            presenter.dismissDialog();
            ToastUtils2.show(errorMessage);
        }
    }

    @Override
    public void handleSubmitBurstResult(CommonResponse commonResponse) {
        // The screen closes only on status 200, after the refresh event of type 3 and the success
        // toast are sent. Otherwise the dialog is closed and the composed post is kept.
        if (commonResponse.status == 200) {
            EventBus.getDefault().post(new BaseInfoEvent(3, null));
            ToastUtils2.show("提交成功");
            finish();
        } else {
            presenter.dismissDialog();
            ToastUtils2.show("提交失败");
        }
    }

    @OnClick({R.id.iv_back, R.id.community_title_public})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.community_title_public:
                // Title and body are trimmed the same way as in updateSubmitState, so what is
                // checked is what is sent.
                String title = public_title_et.getText().toString().trim();
                String content = public_content_et.getText().toString().trim();
                List<String> picUrl = new ArrayList<>();
                for (int i = 0; i < mediaAdapter.getItems().size(); i++) {
                    if (mediaAdapter.getItems().get(i).getType() == 0) {
                        LocalMedia localMedia = mediaAdapter.getItems().get(i).getLocalMedia();
                        // A compressed file is sent when one exists. Otherwise a content URI is
                        // resolved to a file path through PictureFileUtils, and any other path is
                        // sent as is.
                        if (localMedia.isCompressed()) {
                            picUrl.add(localMedia.getCompressPath());
                        } else {
                            String path = localMedia.getPath();
                            if (PictureMimeType.isContent(path)) {
                                path = PictureFileUtils.getPath(this, Uri.parse(path));
                            }
                            picUrl.add(path);
                        }
                    }
                }
                NeighborPublicParams neighborPublicParams = new NeighborPublicParams();
                // With no media, files is left unset rather than set to an empty list.
                if (picUrl.size() > 0) {
                    neighborPublicParams.setFiles(picUrl);
                }
                neighborPublicParams.setTitle(title);
                neighborPublicParams.setContent(content);
                neighborPublicParams.setUserId(UserManager.getInstance().getUserId());
                // The plate click handler keeps at most one item selected; if several were
                // selected, the last one in list order would win.
                for (int i = 0; i < plateAdapter.getItems().size(); i++) {
                    if (plateAdapter.getItems().get(i).isSelect()) {
                        neighborPublicParams.setPlateId(plateAdapter.getItems().get(i).getId());
                    }
                }
                neighborPublicParams.setTopPlateId(plateId);
                // The upload dialog is shown before the request starts; handleError and the
                // failure branch of handleSubmitBurstResult dismiss it.
                presenter.setUpLoadDialog();
                presenter.setCommunityPublicData(neighborPublicParams);
                break;
        }
    }

    public void setPlateView() {
        plateAdapter = new NeighborPublicPlateAdapter(context);
        // A wrapping row layout lets plate chips flow onto new lines as space runs out.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        public_plate_layout.setLayoutManager(flexboxLayoutManager);
        public_plate_layout.setAdapter(plateAdapter);
        plateAdapter.refresh(true, plateList);
        plateAdapter.setItemClickListener(new BaseQuickMultiAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object model, View view) {
                // Single selection: the tapped plate is set and every other one cleared.
                // updateSubmitState runs once, at the tapped index, because one selected item is
                // enough to enable submit.
                for (int i = 0; i < plateAdapter.getItems().size(); i++) {
                    if (i == position) {
                        plateAdapter.getItems().get(i).setSelect(true);
                        updateSubmitState();
                    } else {
                        plateAdapter.getItems().get(i).setSelect(false);
                    }
                }
                // A full refresh is needed because the selection of other items may have changed
                // as well.
                plateAdapter.notifyDataSetChanged();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseInfoEvent baseInfoEvent) {
        if (baseInfoEvent == null) {
            return;
        }
        // Type 12 carries a complete replacement media list under "list"; a missing bundle or list
        // leaves the grid unchanged.
        if (baseInfoEvent.getType() == 12) {
            Bundle bundle = baseInfoEvent.getBundle();
            if (bundle != null) {
                ArrayList<NeighborPublicBean> media_list = bundle.getParcelableArrayList("list");
                if (media_list == null) {
                    return;
                }
                // A full list of nine gets no add cell. Eight or fewer get one appended at the
                // end, which keeps the add cell last.
                if (media_list.size() < 9) {
                    NeighborPublicBean neighborPublicBean = new NeighborPublicBean();
                    neighborPublicBean.setType(1);
                    media_list.add(neighborPublicBean);
                }
                // The grid is always refreshed, so edits that keep the same count are applied too.
                mediaAdapter.refresh(true, media_list);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Results for request code 188 are read as picker selections.
            case 188:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Walking the selection backwards while inserting at 0 keeps the picked order.
                // Example: for A, B, the code inserts B, then A ahead of it, giving A, B, followed
                // by the existing items.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    NeighborPublicBean neighborPublicBean = new NeighborPublicBean();
                    neighborPublicBean.setType(0);
                    neighborPublicBean.setLocalMedia(selectList.get(i));
                    mediaAdapter.getItems().add(0, neighborPublicBean);
                }
                // the list is full: drop the "add media" cell
                if (mediaAdapter.getItems().size() > 9) {
                    // Example: six media plus the add cell, then three picks, make ten items, so
                    // the single add cell is removed and nine media remain.
                    for (int i = 0; i < mediaAdapter.getItems().size(); i++) {
                        if (mediaAdapter.getItems().get(i).getType() == 1) {
                            mediaAdapter.getItems().remove(i);
                        }
                    }
                }
                mediaAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
