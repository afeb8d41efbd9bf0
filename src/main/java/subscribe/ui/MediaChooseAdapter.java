/*
 * Shows a list of media accounts for picking one. It uses a plain RecyclerView adapter over
 * MediaIdListBean. Each row shows a rounded logo, the name with a flag icon after it, a VIP mark
 * and a chosen mark. The row also works out a type number from the account's service list. Tapping
 * a row sends the name, media id and that type to the listener set through setListener.
 */
package subscribe.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideImageLoader;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class MediaChooseAdapter extends RecyclerView.Adapter<MediaChooseAdapter.MediaViewHolder> {

    public Activity activity;
    public LayoutInflater inflater;
    public List<MediaIdListBean> medias;
    public OnMediaSelectListener listener;

    /**
     * Receives the picked account's name, media id and the type number worked out in
     * onBindViewHolder.
     */
    public interface OnMediaSelectListener {
        void onItemClick(String mediaName, String mediaId, int type);
    }


    public void setListener(OnMediaSelectListener listener) {
        this.listener = listener;
    }

    public MediaChooseAdapter(Activity activity, List<MediaIdListBean> medias) {
        this.activity = activity;
        this.medias = medias;
        this.inflater = LayoutInflater.from(activity);

    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaIdListBean data = medias.get(position);
        // Loads the logo with a corner radius of 3 and shows ic_circle_replace as the placeholder.
        GlideImageLoader.displayImageWithRadius(3,activity, holder.headView, data.getLogo(), R.drawable.ic_circle_replace);
        if (!TextUtils.isEmpty(data.getName())) {
            holder.nameView.setText(data.getName());
        } else {
            // The text is cleared on purpose, so a recycled row does not keep the previous
            // account's name.
            holder.nameView.setText("");
        }
        Drawable drawable;
        // A non-empty media id with createWay other than 1 gets the media flag. Anything else gets
        // the personal flag, including an empty id whatever createWay is.
        if (!TextUtils.isEmpty(data.getMediaId()) && data.getCreateWay() != 1) {
            drawable = holder.nameView.getContext().getResources().getDrawable(R.mipmap.ic_media_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        } else {
            drawable = holder.nameView.getContext().getResources().getDrawable(R.mipmap.ic_personal_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Puts the flag at the end of the name text, in the right-hand compound slot.
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        holder.vipView.setVisibility(data.getIsVipAuthentication() ==1 ? View.VISIBLE : View.GONE);

        // The chosen mark is selected only when select equals 1.
        holder.chooseView.setSelected(data.getSelect() == 1 ? true : false);
        // Type starts at 1. It takes the value of the last rule of the first service coded
        // "PAIPAI". For rule values [2, 3] the type is 3. With no such service, or an empty rule
        // list, it stays 1.
        int type = 1;
        if (data.getServiceList() != null) {
            for (int j = 0; j < data.getServiceList().size(); j++) {
                if (TextUtils.equals(data.getServiceList().get(j).getCode(), "PAIPAI")) {
                    List<RuleBean> rule = data.getServiceList().get(j).getRule();
                    for (int k = 0; k < rule.size(); k++) {
                        type = rule.get(k).getValue();
                    }
                    // Stops at the first "PAIPAI" service, so any later ones are ignored.
                    break;
                }
            }
        }
        // The lambda needs an effectively final copy of type.
        int finalType = type;
        holder.itemView.setOnClickListener(v -> onItemClick4(data, finalType, v));


    }

    /**
     * Does nothing when no listener is set.
     */
    private void onItemClick4(MediaIdListBean data, int type, View v) {
        if (listener != null)
            listener.onItemClick(data.getName(), data.getMediaId(), type);
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(inflater.inflate(R.layout.item_media_choose, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return medias == null ? 0 : medias.size();
    }


    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView headView;
        public ImageView chooseView;
        public ImageView vipView;
        public TextView nameView;

        /**
         * Looks up the four views once per holder so binding does not search the layout again.
         */
        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.iv_media_head);
            chooseView = itemView.findViewById(R.id.iv_media_choose);
            vipView = itemView.findViewById(R.id.doctor_v_logo);
            nameView = itemView.findViewById(R.id.tv_media_name);

        }
    }
}
