/*
 * Binds on-demand program rows with a title, the period date without the year, a cover image and a
 * play-state icon. The icon depends on two things read at bind time: whether the row's id equals
 * playingId, which is set from outside, and whether the shared GSY video manager reports playback.
 * The payload overload lets a caller refresh only that icon by notifying with an Integer payload,
 * leaving title and image untouched.
 */
package app.rft.list;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import app.channel.DateUtil;
import image.loader.ImageHelper;

import java.util.List;

public class OnDemandListAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    /**
     * Id of the row whose program is playing. TextUtils.equals treats two nulls as equal, so a
     * null value matches only rows whose id is also null.
     */
    public String playingId;

    public static int defaultState = 1;

    public OnDemandListAdapter() {
        super(R.layout.rft_list_item_on_demand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodProgramBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_play_state = holder.getView(R.id.iv_play_state);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_time = holder.getView(R.id.tv_time);
        tv_title.setText(item.getTitle());
        tv_time.setText(DateUtil.formatDateOmitYear(item.getPeriod()));

        ImageHelper.newBuilder(getContext())
                .placeholder(R.drawable.vc_default_image_1_1)
                .tag(item.getCoverImg()).into(iv_img);
        // Both conditions must hold. A matching row with the player paused, or any row while
        // another item plays, shows ic_pause.
        if (TextUtils.equals(playingId, item.getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
            iv_play_state.setImageResource(R.drawable.ic_play);
        } else {
            iv_play_state.setImageResource(R.drawable.ic_pause);
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, VodProgramBean item, @NonNull List<?> payloads) {
        // The base is called first. The loop then redoes only the icon for each Integer payload,
        // whatever its value, and ignores payloads of other types.
        super.convert(holder, item, payloads);
        ImageView iv_play_state = holder.getView(R.id.iv_play_state);
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if (TextUtils.equals(playingId, item.getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
                    iv_play_state.setImageResource(R.drawable.ic_play);
                } else {
                    iv_play_state.setImageResource(R.drawable.ic_pause);
                }
            }
        }
    }

    public String getPlayingId() {
        return playingId;
    }

    /**
     * Only stores the id. Rows keep their current icon until the caller notifies them, for example
     * with an Integer payload.
     */
    public void setPlayingId(String playingId) {
        this.playingId = playingId;
    }
}
