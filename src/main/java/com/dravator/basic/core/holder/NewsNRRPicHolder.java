/*
 * Binds a charity-donation news card: a cover image plus a progress panel read from the adapter's
 * per-item extra JSON. bindArticle loads the image and then calls bindNrr. bindDataPayloads calls
 * bindNrr again on its own when the adapter posts PAYLOAD_EXTRAS_CHANGE, so the progress can
 * refresh without reloading the picture. bindNrr picks one of four states in a fixed order: target
 * reached, not yet started, expired, or open. Only the open state queries the local database to
 * see whether the current user has already donated, and the other bind hooks are overridden with
 * empty bodies.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.user2.UserManager;
import app.ui.adapter.NewsListAdapter;
import app.channel.DateUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻item-公益Nrr
 */
public class NewsNRRPicHolder extends NewsViewHolder {


    public NewsNRRPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Super runs first. Then each payload equal to PAYLOAD_EXTRAS_CHANGE triggers a rebuild of the
     * donation panel. Other payloads are ignored here, and a list holding the flag twice rebuilds
     * the panel twice.
     */
    @CallSuper
    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean info, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(holder, info, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer && (int) payload == NewsListAdapter.PAYLOAD_EXTRAS_CHANGE) {
                    bindNrr(holder, info, position);
                }
            }
        }
    }

    /**
     * The locals below start at the closed-state look, and each branch overrides only what
     * differs. The five setters at the end apply them, so every path writes the text, colour,
     * background, icon and collecting-icon visibility.
     */
    private void bindNrr(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
        NewsArticleBean articleBean = info.getArticleBean();
        int iconRes = R.drawable.ic_love_empty;
        int drawableRes = R.drawable.bg_shape_love_fill;
        int textColor = Color.WHITE;
        int visibilityIcon = View.GONE;
        String text = "";
        Group group_mask = (Group) holder.getView(R.id.group_mask);
        FrameLayout fl_nrr_love = (FrameLayout) holder.getView(R.id.fl_nrr_love);
        TextView tv_nrr_love = (TextView) holder.getView(R.id.tv_nrr_love);
        final ImageView iv_collecting = (ImageView) holder.getView(R.id.iv_collecting);
        // A missing extra leaves the defaults: no description, count "0", target "1" and no start
        // or end time.
        JsonObject extra = getAdapter().getExtra(info.getId());
        String prospectus = null, num = "0", maxNum = "1", startTime = null, endTime = null;
        if (extra != null) {
            JSONObject jsonObject;
            try {
                // The Gson object is serialised and reparsed as an org.json object so optString
                // defaults can be used. A parse failure keeps the defaults assigned above.
                jsonObject = new JSONObject(extra.toString());
                startTime = jsonObject.optString("startTime");
                endTime = jsonObject.optString("endTime");
                prospectus = jsonObject.optString("prospectus");
                maxNum = jsonObject.optString("maxNum", "1");
                num = jsonObject.optString("num", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        holder.getTextView(R.id.tv_news_content).setText(prospectus);
        holder.setText(R.id.tv_love_count, num);
        // Each number is parsed separately, so a bad target still keeps the default 1 while a bad
        // count keeps 0.
        float maxNumFloat = 1;
        try {
            maxNumFloat = Float.parseFloat(maxNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        float numFloat = 0f;
        try {
            numFloat = Float.parseFloat(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // This is the percentage of the target reached. A count of 37 against 200 gives 18.5, so
        // the bar gets 18 and the label reads "18.50%"; a count of 250 against 200 gives 125, and
        // the label is capped at "100%".
        float progress = numFloat / maxNumFloat * 100;
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progress_bar);
        progressBar.setProgress((int) progress);
        //大于等于100显示“100%”  小于100格式化为“.2f”
        String formatNum = progress >= 100 ? String.format("%.0f", 100f) : String.format("%.2f", progress);
        holder.setText(R.id.tv_progress, formatNum + "%");
        long currentMillis = System.currentTimeMillis();
        long startTimeLong = DateUtil.parseDateTimeMillis(startTime);
        long endTimeLong = DateUtil.parseDateTimeMillis(endTime);
        // Branch order sets priority: a reached target wins over any timing, and a campaign not
        // yet started is checked before expiry. Each closed state shows the mask with its own
        // message and dims the button to 40% opacity.
        if (numFloat >= maxNumFloat) {
            group_mask.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心已集齐");
            holder.setText(R.id.group_tv_mask_content, "感谢参与捐赠的每一个人");
            text = "已集齐";
            textColor = Color.WHITE;
            drawableRes = R.drawable.bg_shape_love_fill;
            iconRes = R.drawable.ic_love_empty;
            visibilityIcon = View.GONE;
            fl_nrr_love.setAlpha(0.4f);
        } else if (currentMillis < startTimeLong && startTimeLong != 0) {
            group_mask.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心募集未开始");
            holder.setText(R.id.group_tv_mask_content, "期待您的参与");
            text = "未开始";
            textColor = Color.WHITE;
            drawableRes = R.drawable.bg_shape_love_fill;
            iconRes = R.drawable.ic_love_empty;
            visibilityIcon = View.GONE;
            fl_nrr_love.setAlpha(0.4f);
        } else if (currentMillis > endTimeLong && endTimeLong != 0) {
            group_mask.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心已到期");
            holder.setText(R.id.group_tv_mask_content, "感谢参与捐赠的每一个人");
            text = "已到期";
            textColor = Color.WHITE;
            drawableRes = R.drawable.bg_shape_love_fill;
            iconRes = R.drawable.ic_love_empty;
            visibilityIcon = View.GONE;
            fl_nrr_love.setAlpha(0.4f);
        } else {
            // For an open campaign the mask is hidden, and the local database is asked for a
            // donation record keyed by item id and current user id.
            group_mask.setVisibility(View.GONE);
            NRRPraiseData nrrPraiseData = AppDataBase.getInstance(holder.getContext()).getServiceDao().getPraiseData(info.getId(), UserManager.getInstance().getUserId());
            // A record with a non-empty id counts as already donated: the button gets the filled
            // style, and no click listener is set here.
            if (nrrPraiseData != null && !TextUtils.isEmpty(nrrPraiseData.getId())) {
                visibilityIcon = View.VISIBLE;
                textColor = Color.WHITE;
                drawableRes = R.drawable.bg_shape_love_fill;
                iconRes = R.drawable.ic_love_empty;
                text = "已捐赠";
            } else {
                drawableRes = R.drawable.bg_shape_love;
                iconRes = R.drawable.ic_love_fill;
                textColor = ContextCompat.getColor(holder.getContext(), com.dravator.basic.dao.R.color.color_theme_red);
                setOnItemViewClickListener(tv_nrr_love, position);
                text = "捐赠爱心";
                visibilityIcon = View.VISIBLE;
            }
            // Full opacity is restored here because a recycled view may still carry the 0.4 alpha
            // of a closed state.
            fl_nrr_love.setAlpha(1f);
        }
        tv_nrr_love.setText(text);
        tv_nrr_love.setTextColor(textColor);
        fl_nrr_love.setBackgroundResource(drawableRes);
        tv_nrr_love.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        iv_collecting.setVisibility(visibilityIcon);
    }

    /**
     * These hooks, and the empty overrides below, do nothing for this card; bindArticle is the
     * only bind hook here that draws content.
     */
    @Override
    public void setAudioPlayButtonState(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
    }

    @Override
    public void setBottomInfo(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
    }

    /**
     * Loads the small cover with the 16:9 placeholder, then draws the donation panel.
     */
    @Override
    public void bindArticle(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
        NewsArticleBean articleBean = info.getArticleBean();
        holder.loadImage(R.id.iv_news_pic, articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        bindNrr(holder, info, position);
    }

    @Override
    public void bindActivity(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
    }


    @Override
    public void bindTopic(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
    }

    @Override
    public void bindLive(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
    }

    @Override
    public void bindRadioTelevision(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
    }

    @Override
    public void bindSubscribe(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
    }

    @Override
    public void bindUar(@NonNull XYBaseViewHolder holder, NewsItemBean info, int position) {
    }

    @Override
    public void setNewsProperties(@NonNull XYBaseViewHolder holder, @NonNull NewsItemBean info, int position) {
    }

    @Override
    public void bindPartyNews(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {

    }

    @Override
    public void setAdapterType(@NonNull XYBaseViewHolder holder, NewsItemBean resources, int position) {
    }
}
