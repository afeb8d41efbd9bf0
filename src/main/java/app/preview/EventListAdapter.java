/*
 * Binds each event row in a list: author header, time, text, a status button, a support counter
 * with a toggle, a share icon, and either a single video cover or a three-column grid of
 * attachment thumbnails. Support counts live in the public statusMap keyed by item id, while the
 * selected state comes from SupportStore. toggleSupport changes both, refreshes the row's counter
 * at once and posts the new count on EventBus. A partial rebind with PAYLOAD_SUPPORT_CHANGED
 * reruns only bindActions. Taps on media open PriraLorPictureDetailActivity, and taps on the name
 * or a still grid go to the item click listener.
 */
package app.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.dao.model.events.priralor.HandShootSupportChangedEvent;
import com.dravator.basic.dao.model.response.priralor.PriraLorAttachData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData;
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.image.AspectRatioImageView;

import app.util.ClickUtils;
import attach.AttachTypeUtils;
import org.greenrobot.eventbus.EventBus;
import app.priralor.member.LoginPrompt;
import app.priralor.member.ShareChecker;
import app.priralor.member.SupportStore;
import app.priralor.member.UserSession;
import net.dravator.priralor.base.ApiResult;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravator.priralor.ui.activity.PriraLorPictureDetailActivity;
import net.dravator.priralor.viewmodel.PriraLorEventFollowViewModel;

/**
 * List adapter for event items, one row per PriraLorEventListData; support counts come from statusMap
 * keyed by item id, while the selected state comes from SupportStore.
 */
public class EventListAdapter extends BaseQuickAdapter<PriraLorEventListData, BaseViewHolderKt> {

    /**
     * Integer payload that makes the payload overload of convert refresh only the status button
     * and support counter, e.g. notifyItemChanged(position, PAYLOAD_SUPPORT_CHANGED).
     */
    public static final int PAYLOAD_SUPPORT_CHANGED = 666;
    /**
     * Support data per item id, read by bindActions and toggleSupport and written by
     * updateFollowCount. An item with no entry or a blank id shows a count of 0, which appears as
     * blank text.
     */
    public HashMap<String, PriraLorEventStatusData> statusMap = new HashMap<>();
    /**
     * Created lazily by getFollowViewModel from the hosting activity.
     */
    public PriraLorEventFollowViewModel followViewModel;
    /**
     * When true, unpublished items hide the support counter and the share icon.
     */
    public boolean manageMode;

    public EventListAdapter(Context context) {
        this(context, false);
    }


    /**
     * Every row uses the same item layout.
     */
    public EventListAdapter(Context context, boolean manageMode) {
        super(R.layout.priralor_recycler_item_event_list);
        this.manageMode = manageMode;
    }

    /**
     * Full bind: header and actions are bound first, then the attachments become
     * HandShootPictureData. Video types keep the thumbnail as the video cover, and every other
     * type keeps it as the image thumbnail; each keeps its uri as the region url.
     */
    @Override
    public void convert(BaseViewHolderKt helper, PriraLorEventListData item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getContent());
        bindHeader(helper, item);
        bindActions(helper, item);
        // The listener is set again on every bind so it captures this row's item and counter view,
        // not those of a row the holder showed before.
        helper.getView(R.id.tv_ding).setOnClickListener(v -> toggleSupport(item, (TextView) helper.getView(R.id.tv_ding), v));
        helper.setGone(R.id.tv_ding, manageMode && !item.isPublish());
        // && binds tighter than ||, so the share icon is hidden either for unpublished items in
        // manage mode or whenever sharing is disabled.
        helper.setGone(R.id.iv_share, manageMode && !item.isPublish() || !ShareChecker.isEnabled());
        // 构建图片数据
        ArrayList<HandShootPictureData> images = new ArrayList<>();
        // A null attachment list gives an empty image list, which still takes the grid branch
        // below with no cells.
        List<PriraLorAttachData> attachmentList = item.getAttachmentList();    if (attachmentList != null) {
            for (PriraLorAttachData attachData : attachmentList) {
                HandShootPictureData data = new HandShootPictureData();
                if (AttachTypeUtils.isVideo(attachData.getType())) {
                    data.setType("video");
                    data.setVideoCover(attachData.getThumbnailUrl());
                } else {
                    data.setType("image");
                    data.setImageThumbnail(attachData.getThumbnailUrl());
                }
                data.setRegionUrl(attachData.getUri());
                images.add(data);
            }
        }
        AspectRatioImageView imgPic = helper.getView(R.id.iv_pic);
        ImageView imgCover = helper.getView(R.id.iv_cover);
        RecyclerView recyclerViewInner = helper.getView(R.id.recycler_photo);
        // Only a single video gets the large cover view with its overlay. A single image, several
        // attachments or none all use the grid; for example, one video plus one image goes to the
        // grid.
        if (images.size() == 1) {
            HandShootPictureData data = images.get(0);
            if (data.getType().equals("video")) {
                // Every branch sets the visibility of the cover, the overlay and the grid, because
                // a recycled holder may still show the previous row's layout.
                imgPic.setVisibility(View.VISIBLE);
                imgCover.setVisibility(View.VISIBLE);
                recyclerViewInner.setVisibility(View.GONE);
                imgPic.setOnClickListener(v -> showSinglePreview(images, v));
                Glide.with(getContext())
                        .load(data.getVideoCover())
                        .placeholder(R.drawable.priralor_bg_common_default_3_4)
                        .into(imgPic);
            } else {
                imgPic.setVisibility(View.GONE);
                imgCover.setVisibility(View.GONE);
                recyclerViewInner.setVisibility(View.VISIBLE);
                setupPhotoGrid(helper, images);
            }
        } else {
            imgPic.setVisibility(View.GONE);
            imgCover.setVisibility(View.GONE);
            recyclerViewInner.setVisibility(View.VISIBLE);
            setupPhotoGrid(helper, images);
        }
    }


    /**
     * Partial bind: each payload equal to PAYLOAD_SUPPORT_CHANGED reruns bindActions, so a count
     * change refreshes the button and counter without rebinding text, images or listeners. Other
     * payloads do nothing here.
     */
    @Override
    public void convert(@NonNull BaseViewHolderKt helper, PriraLorEventListData item,
                        @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == PAYLOAD_SUPPORT_CHANGED) {
                bindActions(helper, item);
            }
        }
    }

    /**
     * Touches only the status button and the support counter, which is what lets the payload path
     * call it on its own.
     */
    public final void bindActions(BaseViewHolder helper, PriraLorEventListData item) {
        MaterialButton btn = helper.getView(R.id.btn_response);
        // Status codes 10, 20 and 50 each get their own label and colors; any other status hides
        // the button.
        switch (item.getStatus()) {
            case 10:
                btn.setVisibility(View.VISIBLE);
                btn.setText(R.string.priralor_to_be_handle);
                btn.setTextColor(ContextCompat
                        .getColor(getContext(), R.color.priralor_event_to_be_handle_text_color));
                btn.setBackgroundColor(ContextCompat
                        .getColor(getContext(), R.color.priralor_event_to_be_handle_bg_color));
                break;
            case 20:
                btn.setVisibility(View.VISIBLE);
                btn.setText(R.string.priralor_handle);
                btn.setTextColor(ContextCompat
                        .getColor(getContext(), R.color.priralor_event_handle_text_color));
                btn.setBackgroundColor(ContextCompat
                        .getColor(getContext(), R.color.priralor_event_handle_bg_color));
                break;
            case 50:
                btn.setVisibility(View.VISIBLE);
                btn.setText(R.string.priralor_end);
                btn
                        .setTextColor(ContextCompat.getColor(getContext(), R.color.priralor_event_end_text_color));
                btn.setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.priralor_event_end_bg_color));
                break;
            default:
                btn.setVisibility(View.GONE);
                break;
        }
        // The count stays 0 when statusMap is null, the id is blank or no entry exists. A count of
        // 0 or less shows empty text rather than "0".
        long supportCount = 0;
        if (statusMap != null && !TextUtils.isEmpty(item.getId())) {
            PriraLorEventStatusData statusData = statusMap.get(item.getId());
            if (statusData != null) {
                supportCount = statusData.getFollowQty();
            }
        }
        TextView tvDing = helper.getView(R.id.tv_ding);
        if (supportCount <= 0) {
            tvDing.setText("");
        } else {
            tvDing.setText(formatCount(supportCount));
        }
        // The icon state is read from SupportStore, while the count comes from statusMap.
        if (SupportStore.getInstance().isSupported(item.getId())) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_selected);
            if (drawable != null) {
                // setCompoundDrawables draws the drawable with the bounds it already has, so they
                // are set to its minimum size first; without bounds the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat
                    .getDrawable(getContext(), R.drawable.priralor_ic_ding_unselected);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Binds the attachment grid and reuses the inner adapter, layout manager and decoration that a
     * recycled holder already has. The decoration count check keeps spacing from being added again
     * on each bind.
     */
    public final void setupPhotoGrid(BaseViewHolderKt helper, ArrayList<HandShootPictureData> images) {
        RecyclerView recyclerViewInner = helper.getView(R.id.recycler_photo);
        // Turns a tap anywhere on the grid into an item click for the whole row.
        recyclerViewInner.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The down position stays in the listener's fields until the matching up event.
                // Movement of up to 10 pixels on each axis still counts as a tap, e.g. down at
                // (100,50) and up at (108,57).
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // a tap on the grid (no drag) counts as a click on the whole item
                    if (v.getId() != 0 && Math
                            .abs(downX - event.getX()) <= 10 && Math
                            .abs(downY - event.getY()) <= 10) {
                        if (getOnItemClickListener() != null) {
                            // Position is the holder position minus the header count.
                            getOnItemClickListener().onItemClick(EventListAdapter.this, recyclerViewInner, helper.getItemPosition() - getHeaderLayoutCount());
                        }
                    }
                }
                // Returning false leaves the event to the inner RecyclerView, so scrolling and its
                // own cell clicks still work alongside the row click.
                return false;
            }
        });
        HandShootPhotoAdapter photoAdapter = null;
        if (recyclerViewInner.getAdapter() != null) {
            // The cast expects any adapter already on recycler_photo to have been set by this
            // method.
            photoAdapter = (HandShootPhotoAdapter) recyclerViewInner.getAdapter();
        } else {
            photoAdapter = new HandShootPhotoAdapter();
            recyclerViewInner.setAdapter(photoAdapter);
        }
        // The listener and list are replaced on every bind so previews open with this row's
        // images; the position indexes the same list passed as images.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> showPreviewAt(images, adapter, view, position));
        photoAdapter.setList(images);
        if (recyclerViewInner.getLayoutManager() == null) {
            // Three columns, with 4dp spacing added once below.
            recyclerViewInner.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        }
        if (recyclerViewInner.getItemDecorationCount() == 0) {
            recyclerViewInner.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(4.0F), false));
        }
    }

    /**
     * Sets the name and avatar; a click on the name view is passed on as an item click through
     * onTextClick.
     */
    public final void bindHeader(BaseViewHolder helper, PriraLorEventListData item) {
        ExpandableTextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getUserName());
        tvName.setViewClickListener(v -> onTextClick(tvName, item, v));
        ImageView imgHead = helper.getView(R.id.iv_head);
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.drawable.priralor_login_default_user_head)
                .into(imgHead);
    }

    /**
     * Counts of 1000 or more become one decimal plus "k", e.g. 1234 → 1.234 → "1.2k" and 15000 →
     * "15.0k". Counts from 1 to 999 print as they are, e.g. "999", and 0 or below returns empty
     * text.
     */
    public String formatCount(long count) {
        if (count >= 1000) {
            float tempCount = count * 1.0f / 1000;
            return String.format("%.1f", tempCount) + "k";
        } else if (count > 0) {
            return String.valueOf(count);
        }
        return "";
    }

    /**
     * The position is the item's index in the data list, found with indexOf. It does not subtract
     * the header count, it picks the first equal item, and it is -1 if the item is no longer in
     * the list.
     */
    private void onTextClick(ExpandableTextView view, PriraLorEventListData item,
                             View parent) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, view, getData().indexOf(item));
        }
    }

    /**
     * Opens the viewer on the whole list at index 0; it is used only for the single-video layout,
     * where the list has one entry.
     */
    private void showSinglePreview(ArrayList<HandShootPictureData> images, View view) {
        Intent intent = new Intent(getContext(), PriraLorPictureDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imageUrls", images);
        bundle.putInt("index", 0);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * Same extras as showSinglePreview, but the viewer starts at the tapped grid position.
     */
    private void showPreviewAt(ArrayList<HandShootPictureData> images,
                               BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), PriraLorPictureDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("imageUrls", images);
        bundle.putInt("index", position);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }


    /**
     * Flips support for an item. After the fast-click and login checks, it sends the request with
     * the inverse of the stored state. It then updates everything at once: the count from
     * statusMap moves by one, and SupportStore, the icon, the text and statusMap are updated, then
     * an event carries the new count. Example: a count of 5 that is not yet supported gives 6 and
     * ADD; a supported item with no map entry gives -1, which is stored as it is and shown blank.
     */
    private void toggleSupport(PriraLorEventListData item, TextView tvDing, View v) {
        long supportCount = 0;
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!UserSession.getInstance().hasMemberId()) {
            LoginPrompt.notifyLogin();
            return;
        }
        // Read before any change, so it decides both the request direction and the local +1 or -1.
        boolean isPraised = SupportStore.getInstance().isSupported(item.getId());
        // observe needs a LifecycleOwner, so the adapter's context must be an AppCompatActivity;
        // LiveData drops the observer when that activity is destroyed.
        getFollowViewModel().eventFollow(!isPraised, item.getId()).observe((AppCompatActivity) getContext(),
                new Observer<ApiResult<Boolean>>() {
            @Override
            public void onChanged(ApiResult<Boolean> result) {
                // the result is ignored; the count is updated locally below
            }
        });
        if (statusMap != null && !TextUtils.isEmpty(item.getId())) {
            PriraLorEventStatusData statusData = statusMap.get(item.getId());
            if (statusData != null) {
                supportCount = statusData.getFollowQty();
            }
        }
        if (isPraised) {
            supportCount = supportCount - 1;
            SupportStore.getInstance().removeSupport(getContext(), item.getId());
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_unselected);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(drawable, null, null, null);
            if (supportCount <= 0) {
                tvDing.setText("");
            } else {
                tvDing.setText(formatCount(supportCount));
            }
            // Written back so later full or partial binds show the new count.
            updateFollowCount(item.getId(), supportCount);
            HandShootSupportChangedEvent event = new HandShootSupportChangedEvent();
            event.setId(item.getId());
            event.setStatus(HandShootSupportChangedEvent.SUB);
            event.setCount(supportCount);
            // Subscribers receive the id, the direction (ADD or SUB) and the resulting count.
            EventBus.getDefault().post(event);
        } else {
            supportCount = supportCount + 1;
            SupportStore.getInstance().addSupport(getContext(), item.getId());
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.priralor_ic_ding_selected);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            tvDing.setCompoundDrawables(drawable, null, null, null);
            if (supportCount <= 0) {
                tvDing.setText("");
            } else {
                tvDing.setText(formatCount(supportCount));
            }
            updateFollowCount(item.getId(), supportCount);
            HandShootSupportChangedEvent event = new HandShootSupportChangedEvent();
            event.setId(item.getId());
            event.setStatus(HandShootSupportChangedEvent.ADD);
            event.setCount(supportCount);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Created on first use. The cast requires an AppCompatActivity context, and ViewModelProvider
     * returns the same instance for that activity on later calls, so the ViewModel is shared with
     * anything else in the activity that uses this class.
     */
    public final PriraLorEventFollowViewModel getFollowViewModel() {
        if (followViewModel == null) {
            followViewModel = new ViewModelProvider((AppCompatActivity) getContext()).get(PriraLorEventFollowViewModel.class);
        }
        return followViewModel;
    }

    /**
     * Creates a missing entry with the id as its question id, so an item that had no status data
     * still keeps its new count. Does nothing when statusMap is null.
     */
    public void updateFollowCount(String id, long supportCount) {
        if (statusMap != null) {
            PriraLorEventStatusData statusData = statusMap.get(id);
            if (statusData == null) {
                statusData = new PriraLorEventStatusData();
                statusData.setQuestionId(id);
                statusMap.put(id, statusData);
            }
            statusData.setFollowQty(supportCount);
        }
    }

}
