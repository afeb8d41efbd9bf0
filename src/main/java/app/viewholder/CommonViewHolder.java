/*
 * Wraps a RecyclerView item view and caches child lookups by id, so repeated binds avoid calling
 * findViewById again. Most setters resolve a view through findView and cast it to the widget type
 * they need. They then apply text, color, visibility, a listener or an image via GlideImageLoader,
 * and return the holder so calls can be chained. The class also builds colored count labels and
 * highlights a search key within text.
 */
package app.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;

import app.util.AppContextHolder;
import app.util.GlideImageLoader;

/**
 * 通用控件填充数据
 *
 * @name CommonViewHolder
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    
    public Context context;
    /**
     * Maps each view id to its child view and is filled lazily by findView.
     */
    public SparseArray<View> views;
    public String tag;
    
    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray<>();
    }
    
    /**
     * Returns the cached view, or looks it up in itemView and stores it. A missing id gives null,
     * which is looked up again on the next call. The cast is unchecked, so a mismatched type
     * throws ClassCastException only where the caller assigns the result.
     */
    public <T extends View> T findView(int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }
    
    public Button getButton(int i) {
        return (Button) getView(i);
    }
    
    public Context getContext() {
        return this.context;
    }
    
    public EditText getEditText(int i) {
        return (EditText) getView(i);
    }
    
    public FrameLayout getFrameLayout(int i) {
        return (FrameLayout) getView(i);
    }
    
    public ImageButton getImageButton(int i) {
        return (ImageButton) getView(i);
    }
    
    public ImageView getImageView(int i) {
        return (ImageView) getView(i);
    }
    
    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }
    /**
     * Builds a label from two counts, leaving out any count that is not above zero, and colors
     * only the digits. For 12 and 3 the text is 稿件12 │ 素材3. The first span covers indexes 2 to 4,
     * after the two-character label. The second span starts at indexOf(" │ "), which is 4, plus 5,
     * and covers the 3 up to the end. With both counts at zero the result is empty and has no
     * spans.
     */
    public SpannableString buildStatsText(int wenJianNum, int suCaiNum){
        String statsText = "";
        if (wenJianNum > 0) {
            statsText = "稿件" + wenJianNum;
            if (suCaiNum > 0) {
                statsText = statsText + " │ 素材" + suCaiNum;
            }
        } else if (suCaiNum > 0) {
            statsText = "素材" + suCaiNum;
        }
        SpannableString spannableString = new SpannableString(statsText);
        // 设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1F6EC2"));
        // A second span object is needed because setting the same span again would only move it to
        // the new range.
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#1F6EC2"));

        if (wenJianNum > 0) {
            spannableString.setSpan(colorSpan, 2, String.valueOf(wenJianNum).length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (suCaiNum > 0) {
                spannableString.setSpan(colorSpan2, statsText.indexOf(" │ ")+5, statsText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else if (suCaiNum > 0) {
            spannableString.setSpan(colorSpan, 2, String.valueOf(suCaiNum).length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return  spannableString;
    }
    public String getTag(){
        return  tag;
    }
    
    public TextView getTextView(int i) {
        return (TextView) getView(i);
    }
    
    public View getItemView() {
        return this.itemView;
    }
    
    public CommonViewHolder setBackgroundColor3(int viewId, int color) {
        View v = findView(viewId);
        v.setBackgroundColor(color);
        return this;
    }
    
    public CommonViewHolder setChecked2(int i, boolean z) {
        ((CheckBox) findView(i)).setChecked(z);
        return this;
    }
    
    public CommonViewHolder setCheckBoxText(int i, String str) {
        ((CheckBox) findView(i)).setText(str);
        return this;
    }
    
    public CommonViewHolder setOnClickListener2(int i, View.OnClickListener onClickListener) {
        findView(i).setOnClickListener(onClickListener);
        return this;
    }
    
    /**
     * The display mode passed to GlideImageLoader depends on the app-wide isRoundImg setting.
     */
    public CommonViewHolder loadImage(int imgId, String url) {
        ImageView iv = (ImageView) findView(imgId);
        if (BaseApplication.instance().isRoundImg()) {
            GlideImageLoader.displayImage(2, context, iv, url);
        } else {
            GlideImageLoader.displayImage(0, context, iv, url);
        }
        return this;
    }
    
    public CommonViewHolder loadImageCircle(int imgId, String url) {
        ImageView iv = (ImageView) findView(imgId);
        GlideImageLoader.displayImage(3, context, iv, url);
        return this;
    }
    
    /**
     * Colors only the first occurrence of searchKey red; for example, "ab" in "cabab" spans
     * indexes 1 to 3. Despite the parameter name, the text is set as it is and is not parsed as
     * HTML.
     */
    public CommonViewHolder setHighlightText(int viewId, String htmlStr, String searchKey) {
        TextView textView = (TextView) findView(viewId);
        //创建颜色类
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        SpannableString spannableString = new SpannableString(htmlStr);
        if (!TextUtils.isEmpty(searchKey) && htmlStr.contains(searchKey)) {
            int index = htmlStr.indexOf(searchKey);
            spannableString.setSpan(colorSpan, index, index + searchKey.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        return this;
    }
    
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    /**
     * Resolves the string through AppContextHolder rather than this holder's context. It then
     * passes the string to setHtmlText, so the text is parsed as HTML and the view is hidden when
     * the string is empty.
     */
    public CommonViewHolder setTextFromResource(int i, int str) {
        setHtmlText(i, AppContextHolder.getContext().getResources().getString(str));
        return this;
    }
    
    /**
     * Hides the view when the text is null or empty and shows it otherwise.
     */
    public CommonViewHolder setSpannableText(int i, SpannableString str) {
        TextView textView = (TextView) findView(i);
        textView.setText(str);
        textView.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        return this;
    }
    
    /**
     * Only non-empty text goes through Html.fromHtml; null or empty text is set directly and the
     * view is hidden.
     */
    public CommonViewHolder setHtmlText(int i, String str) {
        TextView textView = (TextView) findView(i);
        if (!TextUtils.isEmpty(str)) {
            textView.setText(Html.fromHtml(str));
        } else {
            textView.setText(str);
        }
        textView.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        return this;
    }
    
    public CommonViewHolder setTextColor2(int viewId, int color) {
        TextView textView = (TextView) findView(viewId);
        textView.setTextColor(color);
        return this;
    }
    
    public CommonViewHolder setVisibility2(int viewId, int visibility) {
        View view = findView(viewId);
        view.setVisibility(visibility);
        return this;
    }
    
}
