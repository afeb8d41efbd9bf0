/*
 * Binds a NewsItemBean's media bean into a grid card with a cover, a praise count and icon, a
 * title that may be highlighted or parsed as HTML, an audit-state row, a selection mark and a play
 * count. bindData runs every step, while bindDataPayloads reruns either the state and selection
 * steps or only the play count. convertStatus must run before convertSelect because both set the
 * edit tag, and the selection step hides it in select-all mode. The play count comes from the
 * adapter's per-item properties, not from the media bean.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;

import app.util.ResUtils;
import app.util.StringUtils2;

import java.util.List;

import subscribe.ui.PaiAdapter;

import app.ui.adapter.NewsListAdapter;

public class PaiHolder extends VideoItemBinder<PaiAdapter, XYBaseViewHolder, NewsItemBean> {


    public PaiHolder(PaiAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder viewHolder, NewsItemBean item, int position) {
        MediaBean mediaBean = item.getMediaBean();
        TextView mPraiseCountTv = viewHolder.getTextView(R.id.tv_pai_praise_count);
        if (null != mediaBean) {
            viewHolder.loadImageByType(4, R.id.iv_cover, mediaBean.getCoverImg());

            mPraiseCountTv.setText(StringUtils2.formatCount(mediaBean.getPraiseCount()));
            Drawable drawableRight;
            if (mediaBean.getIsPraise() == 1) {
                drawableRight = ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.ic_praise);
            } else {
                drawableRight = ContextCompat.getDrawable(viewHolder.getContext(), R.drawable.ic_white_praise);
            }
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(),
                    drawableRight.getMinimumHeight());
            mPraiseCountTv.setCompoundDrawables(drawableRight, null, null, null);
            TextView textView = viewHolder.getTextView(R.id.tv_title);
            String title = mediaBean.getTitle();
            // Highlighting needs both a non-empty title and non-empty text from getEditContent(),
            // and the theme's text color string is parsed into the highlight color. This branch
            // comes first, so a title containing markup is highlighted as raw text and not parsed.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(getAdapter().getEditContent())) {
                String color = AppThemeInstance.getInstance().getThemeColorText();
                textView.setText(StringUtils2.highlightKeyword(ResUtils.parseColor(color), title, getAdapter().getEditContent()));
            } else {
                // Without highlighting, a title containing "<f" is parsed with Html.fromHtml so
                // its markup renders. Any other title, null included, is set as plain text.
                if (title != null && title.contains("<f")) {
                    textView.setText(Html.fromHtml(title));
                } else {
                    textView.setText(title);
                }
            }
            convertStatus(viewHolder, item);
            convertSelect(viewHolder, item);
            setNewsProperties(viewHolder, item, position);
        }
    }

    private void setNewsProperties(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {
        // getViewOrNull lets layouts without a play-count view skip this step instead of failing.
        TextView tvReadCount = holder.getViewOrNull(R.id.tv_pai_visit_count);

        // The read count comes from the adapter's properties for this item, so this step does not
        // use the media bean.
        NewsPropertiesBean bean = getAdapter().getPropertiesOrDefault(item);

        if (tvReadCount != null) {
            int readCount = bean.getReadCount();
            // A zero count clears and hides the text. Any other value, negative included, is
            // formatted, given its suffix and shown.
            if (readCount == 0) {
                tvReadCount.setText("");
                tvReadCount.setVisibility(View.GONE);
            } else {
                tvReadCount.setText(StringUtils2.formatCount(readCount) + "次播放");
                tvReadCount.setVisibility(View.VISIBLE);
            }
        }
    }

    private void convertSelect(XYBaseViewHolder helper, NewsItemBean item) {
        // These null checks let payload refreshes call this step without the media-bean guard that
        // bindData applies.
        if (item == null) {
            return;
        }
        MediaBean bean = item.getMediaBean();
        if (bean == null) {
            return;
        }
        ImageView mSelectTagIv = helper.getImageView(R.id.iv_pai_select);
        ImageView mEditTagIv = helper.getImageView(R.id.iv_pai_edit);
        // In select-all mode the edit tag is hidden and the selection mark is shown, tinted with
        // the theme's second color. The mark is filled only when the adapter's selected items
        // contain this bean's id.
        if (getAdapter().isSelectAll()) {
            mEditTagIv.setVisibility(View.GONE);
            mSelectTagIv.setVisibility(View.VISIBLE);
            int color = AppThemeInstance.getInstance().getThemeColor2();
            mSelectTagIv.setColorFilter(color);
            if (getAdapter().getSelectedItems().contains(bean.getId())) {
                mSelectTagIv.setImageResource(R.drawable.ic_pai_select);
            } else {
                mSelectTagIv.setImageResource(R.drawable.ic_pai_unselect);
            }
        } else {
            mSelectTagIv.setVisibility(View.GONE);
            mSelectTagIv.setImageResource(R.drawable.ic_pai_unselect);
        }
    }

    /**
     * The state row is shown only in list mode 209. Nothing is bound when the media bean is
     * null.
     */
    private void convertStatus(XYBaseViewHolder helper, NewsItemBean item) {
        MediaBean bean = item.getMediaBean();
        if (bean == null) {
            return;
        }
        ImageView mEditTagIv = helper.getImageView(R.id.iv_pai_edit);
        ImageView mStateTagIv = helper.getImageView(R.id.iv_status);
        TextView mStateTagTv = helper.getTextView(R.id.tv_status);
        // Every state case shows the edit tag only when getAuditMind() is non-empty. The cases
        // differ in icon and label: 2 uses string_state_un_reviewed, 3 string_state_reviewed, 5
        // string_state_not_pass, and any other state string_state_under_line.
        if (getAdapter().getListMode() == 209) {
            helper.setViewVisibility(R.id.ll_state, View.VISIBLE);
            switch (bean.getState()) {
                case 2:
                    if (!TextUtils.isEmpty(bean.getAuditMind())) {
                        mEditTagIv.setVisibility(View.VISIBLE);
                    } else {
                        mEditTagIv.setVisibility(View.GONE);
                    }
                    mStateTagIv.setImageResource(R.drawable.ic_pai_wait_reviewed);
                    mStateTagTv.setText(helper.getContext().getResources().getString(R.string.string_state_un_reviewed));
                    break;
                case 3:
                    if (!TextUtils.isEmpty(bean.getAuditMind())) {
                        mEditTagIv.setVisibility(View.VISIBLE);
                    } else {
                        mEditTagIv.setVisibility(View.GONE);
                    }
                    mStateTagIv.setImageResource(R.drawable.ic_pai_pass);
                    mStateTagTv.setText(helper.getContext().getResources().getString(R.string.string_state_reviewed));
                    break;
                case 5:
                    if (!TextUtils.isEmpty(bean.getAuditMind())) {
                        mEditTagIv.setVisibility(View.VISIBLE);
                    } else {
                        mEditTagIv.setVisibility(View.GONE);
                    }
                    mStateTagIv.setImageResource(R.drawable.ic_pai_not_pass);
                    mStateTagTv.setText(helper.getContext().getResources().getString(R.string.string_state_not_pass));
                    break;
                default:
                    if (!TextUtils.isEmpty(bean.getAuditMind())) {
                        mEditTagIv.setVisibility(View.VISIBLE);
                    } else {
                        mEditTagIv.setVisibility(View.GONE);
                    }
                    mStateTagIv.setImageResource(R.drawable.ic_pai_under_line);
                    mStateTagTv.setText(helper.getContext().getResources().getString(R.string.string_state_under_line));
                    break;
            }
        } else {
            mEditTagIv.setVisibility(View.GONE);
            helper.setViewVisibility(R.id.ll_state, View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(@NonNull XYBaseViewHolder viewHolder, NewsItemBean data, int position, @NonNull List<Object> payloads) {
        super.bindDataPayloads(viewHolder, data, position, payloads);
        // Integer payloads are matched by value. 1111 reruns the state and selection steps in that
        // order, PAYLOAD_PROPERTIES_CHANGE reruns the play count, and other values or non-Integer
        // payloads do nothing here.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    Integer type = (Integer) payload;
                    if (type == 1111) {
                        convertStatus(viewHolder, data);
                        convertSelect(viewHolder, data);
                    } else if (type == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                        setNewsProperties(viewHolder, data, position);
                    }
                }
            }
        }
    }
}
