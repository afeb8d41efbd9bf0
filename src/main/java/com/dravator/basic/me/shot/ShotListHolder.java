/*
 * Binds one shot item to a list row: title, creation time, visit count, a processed-state label
 * and an image grid, using settings from the owning BurstShotAdapter and the app theme. When the
 * adapter has a filter key, the title becomes a SpannableString in which every match of the key is
 * tinted in the theme color. The key is matched as literal text because its regex metacharacters
 * are escaped first. Visibility is set on both branches of each check, so a recycled holder does
 * not keep a previous row's state. showFileList runs last and shows the grid only when the first
 * file has type 1.
 */
package com.dravator.basic.me.shot;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.video.VideoItemBinder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.BgtListFont;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.adapter.BurstShotAdapter;

import app.channel.DateUtil;

/**
 * bindData casts T to ShotBean, so every item given to this binder must be a ShotBean.
 */
public class ShotListHolder<T> extends VideoItemBinder<BurstShotAdapter, XYBaseViewHolder, T> {


    public ShotListHolder(BurstShotAdapter adapter) {
        super(adapter);
    }

    /**
     * 对搜索关键字特殊字符进行转换
     */
    public static String escapeExprSpecialWord(String keyword) {
        // A null or empty keyword is returned unchanged.
        if (!TextUtils.isEmpty(keyword)) {
            // Backslash is escaped first so the backslashes added for later characters are not
            // doubled; for example, "a.b" becomes "a\.b".
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * 将搜索匹配的文字设置为指定颜色
     */
    public static SpannableString matcherSearchTitle(int color, String text, String tag) {
        SpannableString s = new SpannableString(text);
        // Both strings are escaped the same way so the contains check compares like with like. The
        // pattern is then run against the unescaped text; for example, tag "+" in "1+1" gives
        // pattern "\+", which tints index 1 to 2.
        String tagText = escapeExprSpecialWord(tag);
        String textBuffer = escapeExprSpecialWord(text);
        // When either string is empty, or the tag cannot occur in the text, the regex is skipped
        // and s is returned with no spans.
        if (!TextUtils.isEmpty(textBuffer) && !TextUtils.isEmpty(tagText) && textBuffer.contains(tagText)) {
            try {
                Pattern p = Pattern.compile(tagText);
                Matcher m = p.matcher(s);
                // Each non-overlapping match gets its own span; for example, tag "ab" in "abcab"
                // tints 0 to 2 and 3 to 5.
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {

            }
        }
        return s;
    }

    /**
     * Only the first file's type decides the layout. Type 1 shows the grid with all files. Any
     * other type, or an empty or null list, hides both the grid and its container.
     */
    private void showFileList(XYBaseViewHolder holder, ShotBean binder) {
        NineGridView nineGridView = holder.getView(R.id.nineGridView);
        nineGridView.setFirstLevel(getAdapter().isSelectMode());
        List<ImageInfo> mFileList = binder.getFileList();
        if (mFileList != null && mFileList.size() > 0) {
            if (mFileList.get(0).getFileType() == 1) {
                holder.setViewVisibility(R.id.item_content_img_layout, View.VISIBLE);
                nineGridView.setVisibility(View.VISIBLE);
                nineGridView.setRounded(BaseApplication.instance().isRoundImg());
                nineGridView.setAdapter(new NineGridViewClickAdapter(holder.getContext(), mFileList, true));
                // A single image uses its width divided by its height as the ratio; for example,
                // 800 by 400 gives 2.0. A zero or missing dimension falls back to 1.0, which also
                // avoids dividing by zero.
                if (mFileList.size() == 1) {
                    ImageInfo imageInfo = mFileList.get(0);
                    int imgH = imageInfo.getImgH();
                    int imgW = imageInfo.getImgW();
                    if (imgW > 0 && imgH > 0) {
                        nineGridView.setSingleImageRatio((float) imgW / imgH);
                    } else {
                        nineGridView.setSingleImageRatio(1.0f);
                    }
                }
            } else {
                holder.setViewVisibility(R.id.item_content_img_layout, View.GONE);
                nineGridView.setVisibility(View.GONE);
            }
        } else {
            holder.setViewVisibility(R.id.item_content_img_layout, View.GONE);
            nineGridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final T item, final int position) {
        ShotBean binder = (ShotBean) item;

        // With no filter key the title is set as plain text; otherwise it gets the highlighted
        // spannable.
        if (TextUtils.isEmpty(getAdapter().getFilterKey())) {
            holder.setText(R.id.tv_title, binder.getTitle());
        } else {
            TextView textView = holder.getTextView(R.id.tv_title);
            String title = binder.getTitle();
            textView.setText(ShotListHolder.matcherSearchTitle(AppThemeInstance.getInstance().getThemeColorValue(), title, getAdapter().getFilterKey()));
        }

        holder.setText(R.id.tv_time, DateUtil.formatRelativeDateMinute(binder.getCreatetime()));
        // Shown with the count when there are visits, hidden otherwise, so a recycled holder
        // always reflects the current row.
        if (binder.getVisitCount() > 0) {
            holder.setViewVisibility(R.id.tv_browse_count, View.VISIBLE);
            holder.setText(R.id.tv_browse_count, String.valueOf(binder.getVisitCount()));
        } else {
            holder.setViewVisibility(R.id.tv_browse_count, View.GONE);
        }

        switch (binder.getState()) {
            case 2:
            case 3:
                holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_state, "已处理");
                BgtListFont lighthouse = AppThemeInstance.getInstance().getAppTheme().getStyle().getLighthouse();
                if (lighthouse != null && !TextUtils.isEmpty(lighthouse.getListStateFont())) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so the theme's font and text colors must be valid color strings.
                    holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(lighthouse.getListStateFont()));
                } else {
                    holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(AppThemeInstance.getInstance().getThemeColorText()));
                }
                break;
            case 1:
                holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
                break;
            default:
                holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
                break;
        }

        holder.getTextView(R.id.tv_state);
        // This override runs after the switch, so in select mode with the feature enabled, this
        // color replaces the one chosen above.
        if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
            if (getAdapter().isSelectMode()) {
                holder.getTextView(R.id.tv_state).setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_34));
            }
        }

        // The grid is bound last. It reads select mode again through setFirstLevel.
        showFileList(holder, binder);
    }
}
