/*
 * Shows recommended media accounts as a row of fixed-width cards with name, description, logo,
 * verified badge and a follow button. Clicks go to the listener, looked up at click time; a follow
 * click first passes the login check and records the pressed button in lastFollowView, and
 * setFollowState later writes the result into both the item and that button. updateItems replaces
 * or extends the list and redraws everything.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.WeMediaFont;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.presenter.main.SubRecommendPresenter;

import java.util.List;

import app.channel.AppConfig;
import app.user2.UserManager;
import app.util.AppContextHolder;
import app.util.DensityUtils;
import app.util.GlideImageLoader;
import app.util.StringUtils2;

public class RecommendSubscribeAdapter extends RecyclerView.Adapter<RecommendSubscribeAdapter.SubscribeViewHolder> {

    public static final int VIEW_TYPE_SUBSCRIBE = 0x06;

    /**
     * The constructor keeps the caller's list reference, so appending in updateItems also changes
     * that list.
     */
    public List<NewsItemBean> items;
    public Context context;

    /**
     * Read once from the app theme in the constructor.
     */
    public final WeMediaFont wemediaFont;

    /**
     * 最近一次被点击的关注按钮，用于更新其关注状态
     */
    public View lastFollowView;

    public SubRecommendPresenter presenter;

    public OnSubscribeClickListener itemClickListener;

    public int listStyle;

    public RecommendSubscribeAdapter(Context context, final List<NewsItemBean> items) {
        this.context = context;
        this.items = items;

        wemediaFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getWemedia();
        presenter = new SubRecommendPresenter(AppContextHolder.getAppContext());
    }

    public void updateItems(boolean isFirst, List<NewsItemBean> data) {
        if (isFirst) {
            // A first page swaps in the new list; later pages are appended to the current one,
            // which must be mutable.
            items = data;
        } else {
            items.addAll(data);
        }
        // Redraws every row, since no finer change notification is tracked.
        notifyDataSetChanged();
    }

    public List<NewsItemBean> getItems() {
        return items;
    }

    public int getListStyle() {
        return listStyle;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setFollowState(int pos, int state) {
        // pos must index items and a follow click must already have happened, since lastFollowView
        // is cast and used without a null check; state 1 marks followed.
        NewsItemBean newsItemBean = items.get(pos);
        newsItemBean.getSubscribeBean().setIsSubscribe(state);
        ((FollowButton) lastFollowView).setFollowed(state == 1);
    }

    @Override
    public void onBindViewHolder(final SubscribeViewHolder holder, int position) {

        // Each item must carry a subscribe bean; it is captured by both click listeners below.
        final SubscribeBean subscribeBean = items.get(position).getSubscribeBean();

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is fetched when the tap happens, so one set after binding still
                // receives the event.
                if (getClickListener(RecommendSubscribeAdapter.this) != null) {
                    getClickListener(RecommendSubscribeAdapter.this).onContentClick(subscribeBean);
                }
            }
        });

        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When login is needed the tap ends here, before lastFollowView changes or the
                // listener runs.
                if (AppNavigator.needLogin()) {
                    return;
                }

                // Recorded before the callback so that a setFollowState call made during the
                // callback already targets this button.
                lastFollowView = v;

                if (getClickListener(RecommendSubscribeAdapter.this) != null) {
                    getClickListener(RecommendSubscribeAdapter.this).onFollowClick(subscribeBean, v);
                }

            }
        });

        holder.followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);
        // INVISIBLE keeps the button's space, so cards for media the user holds keep the same
        // layout as the others.
        if (UserManager.getInstance().hasMedia(subscribeBean.getId())) {
            holder.followButton.setVisibility(View.INVISIBLE);
        } else {
            holder.followButton.setVisibility(View.VISIBLE);
        }

        holder.nameView.setText(subscribeBean.getName());

        // Falls back to the name when the description is null or empty.
        String des = TextUtils.isEmpty(subscribeBean.getDescription()) ? subscribeBean.getName() :
                subscribeBean.getDescription();
        holder.descView.setText(StringUtils2.formatText(des));

        holder.vipBadge.setVisibility(subscribeBean.getIsVipAuthentication() == 1 ?
                View.VISIBLE : View.GONE);

        GlideImageLoader.displayWithSize(3, context, holder.iconView, subscribeBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);


        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.rootView.getLayoutParams();

        // Theme list style 2 drops the bottom margin and any other style gets 12dp; the theme's
        // style is read here, not the listStyle field.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            lp.bottomMargin = 0;
        } else {
            lp.bottomMargin = SizeUtils.dp2px(12);
        }

        holder.rootView.setLayoutParams(lp);

    }

    @Override
    public SubscribeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_recommend_type_one, parent, false);
        view.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        // Fixes each card's width as a fraction of the screen: on a 1080px screen roughly 400px
        // with the cqlj style and 300px otherwise.
        view.getLayoutParams().width = (int) (DensityUtils.getScreenWidth(view.getContext()) / (AppConfig.isCqljStyle() ? 2.7 : 3.6));
        return new SubscribeViewHolder(view);
    }

    public void setOnSubscribeClickListener(OnSubscribeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Static accessor used by the click handlers to read the current listener.
     */
    public static OnSubscribeClickListener getClickListener(RecommendSubscribeAdapter recommendSubscribeAdapter) {
        return recommendSubscribeAdapter.itemClickListener;
    }

    public static class SubscribeViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView nameView;
        public FollowButton followButton;
        public TextView descView;
        public ImageView vipBadge;

        public SubscribeViewHolder(final View itemView) {
            super(itemView);
            rootView = itemView;
            iconView = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            followButton = itemView.findViewById(R.id.follow_btn);
            descView = itemView.findViewById(R.id.tv_desc);
            vipBadge = itemView.findViewById(R.id.iv_v);
        }
    }

    public interface OnSubscribeClickListener {
        void onContentClick(SubscribeBean subscribeBean);

        void onFollowClick(SubscribeBean subscribeBean, View view);
    }

}
