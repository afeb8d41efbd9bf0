/*
 * Shows the signed-in user's PAIPAI content in one fragment and lets the user narrow it to one of
 * their media accounts. initViews keeps only the accounts that offer the PAIPAI service and
 * derives the starting media id from them. It passes that id to the fragment it opens and builds a
 * drop-down picker over the same list. Picking an entry updates the label and icons and posts a
 * MediaChangeEvent, and the search button forwards the current id. In test builds a right-side
 * text switches the fragment into and out of management mode.
 */
package com.dravator.basic.subscribe.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.MediaChangeEvent;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.R2;
import com.dravator.basic.subscribe.fragment.PaiFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.DoctorSearchKeys;

import app.channel.AppConfig;
import app.channel.AppConfigHelper;

import app.user2.UserManager;

import org.greenrobot.eventbus.EventBus;

import router.RouterManager;

import popup.MediaSelectPopup;

@Route(path = "/subscribe/MyMellaTecActivity")
public class MyMellaTecActivity extends BaseActivity {

    @BindView(R2.id.ll_my_pai_list)
    public RelativeLayout llPaiMediaContainer;
    @BindView(R2.id.tv_media_name)
    public TextView tvMediaName;
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.right_btn)
    public ImageButton rightBtn;
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R2.id.right_tv)
    public TextView rightTv;
    @BindView(R2.id.title_tv)
    public TextView titleTextView;
    @BindView(R2.id.v_divider)
    public View divider;

    /**
     * Filled once in initViews and handed to the picker by reference, so it must be complete
     * before the picker is built.
     */
    public final List<MediaIdListBean> mediaIdList = new ArrayList<>();
    /**
     * Media id passed to the fragment, the search screen and MediaChangeEvent. It is an empty
     * string when several accounts qualify (the all choice) and the account's own id when exactly
     * one qualifies. It stays null when none qualifies.
     */
    public String currentMediaId;
    public MediaSelectPopup mediaPopup;

    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        titleTextView.setText(getString(AppConfig.isCreativeCenter() ? R.string.me_creative_center : R.string.me_pai));
        rightBtn.setImageResource(R.drawable.ic_searche_big);
        rightBtn.setVisibility(View.VISIBLE);

        final List<MediaIdListBean> mediaList = UserManager.getInstance().getUserInfo().getMediaList();
        if (!mediaList.isEmpty()) {
            // Adds each account at most once: the inner loop breaks at the first service with code
            // PAIPAI, after resetting the account's select flag to 0.
            for (int i = 0; i < mediaList.size(); i++) {
                final MediaIdListBean bean = mediaList.get(i);
                for (int j = 0; j < bean.getServiceList().size(); j++) {
                    final MediaServiceBean service = bean.getServiceList().get(j);
                    if (TextUtils.equals(service.getCode(), "PAIPAI")) {
                        bean.setSelect(0);
                        mediaIdList.add(bean);
                        break;
                    }
                }
            }
            // Example: if two of three accounts offer PAIPAI, the picker row is shown with the all
            // label and an empty id. If exactly one does, its id is used and the row keeps its
            // layout visibility.
            if (!mediaIdList.isEmpty()) {
                if (mediaIdList.size() > 1) {
                    llPaiMediaContainer.setVisibility(View.VISIBLE);
                    currentMediaId = "";
                    tvMediaName.setText(getString(R.string.string_all));
                } else {
                    currentMediaId = mediaIdList.get(0).getMediaId();
                }
            }
        } else {
            // With no accounts at all the row is hidden. A non-empty list with no PAIPAI account
            // leaves the row as laid out and currentMediaId null.
            llPaiMediaContainer.setVisibility(View.GONE);
        }

        // Built after currentMediaId is decided, because the id is fixed as a route argument when
        // the fragment is created.
        final Bundle bundle = new Bundle();
        bundle.putInt("type", 209);
        final Fragment fragment = (Fragment) RouterManager.getInstance().build("/subscribe/PaiFragment")
                .withBundle("bundle", bundle)
                .withString("mediaId", currentMediaId)
                .navigation(this);
        showFragment(R.id.fl_container, fragment);

        // The management toggle appears only in test builds when the router returned a
        // PaiFragment, which keeps the later casts valid.
        if (AppConfigHelper.isTestBuild() && fragment instanceof PaiFragment) {
            rightTv.setText("管理");
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setOnClickListener(view -> handleRightAction(fragment, view));
            tvCancel.setOnClickListener(this::handleCancel);
        }

        // Created last so it sees the filled list; toggleMediaPopup returns early while this field
        // is still null.
        mediaPopup = new MediaSelectPopup(context, mediaIdList, bean -> onMediaSelected(bean));
    }

    /**
     * While the label reads 管理, a press switches to management mode: the label becomes 删除 in red,
     * search hides and cancel shows. Any press after that asks the fragment to delete.
     */
    private void handleRightAction(Fragment fragment, View view) {
        if ("管理".contentEquals(rightTv.getText())) {
            rightTv.setText("删除");
            rightBtn.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            rightTv.setTextColor(Color.RED);
            ((PaiFragment) fragment).deleteOrManagementPaiPai(true);
        } else {
            ((PaiFragment) fragment).deletePaiPai();
        }
    }

    private void handleCancel(View view) {
        managementStatus();
    }

    /**
     * Dismisses first, so the picker closes even when the same entry is picked again; in that case
     * nothing else changes and no event is posted.
     */
    private void onMediaSelected(MediaIdListBean bean) {
        mediaPopup.dismiss();
        if (!TextUtils.equals(bean.getMediaId(), currentMediaId)) {
            currentMediaId = bean.getMediaId();
            tvMediaName.setText(bean.getName());

            // The left media icon is always set. The right flag depends on the id: persion gets
            // the personal flag, an empty id gets none, and any other id gets the media flag.
            Drawable grayDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_media);
            if (TextUtils.equals(bean.getMediaId(), "persion")) {
                Drawable drawablePersion = ContextCompat.getDrawable(this, R.mipmap.ic_personal_flag);
                if (drawablePersion != null) {
                    drawablePersion.setBounds(0, 0, drawablePersion.getMinimumWidth(), drawablePersion.getMinimumHeight());
                }
                tvMediaName.setCompoundDrawablesWithIntrinsicBounds(grayDrawable, null, drawablePersion, null);
            } else if (TextUtils.isEmpty(bean.getMediaId())) {
                tvMediaName.setCompoundDrawablesWithIntrinsicBounds(grayDrawable, null, null, null);
            } else {
                Drawable drawableMedia = ContextCompat.getDrawable(this, R.mipmap.ic_media_flag);
                if (drawableMedia != null) {
                    drawableMedia.setBounds(0, 0, drawableMedia.getMinimumWidth(), drawableMedia.getMinimumHeight());
                }
                tvMediaName.setCompoundDrawablesWithIntrinsicBounds(grayDrawable, null, drawableMedia, null);
            }
            EventBus.getDefault().post(new MediaChangeEvent(currentMediaId));
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_pai_list;
    }

    /**
     * Undoes each change handleRightAction made, then tells the current fragment to leave
     * management mode if it is a PaiFragment.
     */
    public void managementStatus() {
        rightBtn.setVisibility(View.VISIBLE);
        rightTv.setTextColor(Color.BLACK);
        rightTv.setText("管理");
        tvCancel.setVisibility(View.GONE);
        if (currentFragment != null && currentFragment instanceof PaiFragment) {
            ((PaiFragment) currentFragment).deleteOrManagementPaiPai(false);
        }
    }

    /**
     * The annotation uses R2 ids for ButterKnife while the body compares R ids for the same views.
     * The row and the change icon both toggle the picker.
     */
    @OnClick({R2.id.ll_my_pai_list, R2.id.iv_media_change, R2.id.left_btn, R2.id.right_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_my_pai_list || id == R.id.iv_media_change) {
            toggleMediaPopup();
        } else if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.right_btn) {
            RouterManager.getInstance().build("/subscribe/PaiSearchSearchActivity").withString(DoctorSearchKeys.mediaIdKey, currentMediaId).navigation();
        }
    }

    /**
     * Shows the picker below the divider, or closes it when it is open, so repeated taps
     * alternate.
     */
    public final void toggleMediaPopup() {
        if (mediaPopup == null) {
            return;
        }
        if (mediaPopup.isShowing()) {
            mediaPopup.dismiss();
        } else {
            mediaPopup.showAsDropDown(divider);
        }
    }
}
