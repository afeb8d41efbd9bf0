/*
 * Binds question-and-answer entries: content and describe are parsed as HTML into the ask and
 * answer text views, each combined with its own icon through SpannableTextView.appendImage. The
 * department name and submit time fill the remaining fields. If an icon drawable cannot be loaded,
 * the parsed text is set without it.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.MinshengBean;

import app.channel.DateUtil;

public class MinshengAdapter extends BaseQuickAdapter<MinshengBean, XYBaseViewHolder> {

    public MinshengAdapter() {
        super(R.layout.item_minsheng_express);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, MinshengBean item) {
        SpannableTextView askTextView = (SpannableTextView) helper.getView(R.id.tv_ask);
        SpannableTextView answerTextView = (SpannableTextView) helper.getView(R.id.tv_answer);

        // Drawables are looked up on every bind; ContextCompat.getDrawable may return null, which
        // the branches below handle.
        Drawable askDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_minsheng_ask);
        Drawable answerDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_minsheng_answer);

        if (askDrawable != null) {
            askTextView.appendImage(Html.fromHtml(item.getContent()), askDrawable);
        }
        else {
            askTextView.setText(Html.fromHtml(item.getContent()));
        }

        if (answerDrawable != null) {
            answerTextView.appendImage(Html.fromHtml(item.getDescribe()), answerDrawable);
        }
        else {
            answerTextView.setText(Html.fromHtml(item.getDescribe()));
        }

        askTextView.setGravity(Gravity.TOP);
        answerTextView.setGravity(Gravity.TOP);

        helper.setText(R.id.tv_depart, item.getDepartmentName());
        // submitTime is passed to formatMillis with the pattern MM-dd HH:mm, which shows month,
        // day and 24-hour time but no year.
        helper.setText(R.id.tv_time, DateUtil.formatMillis(item.getSubmitTime(), "MM-dd HH:mm"));
    }

}
