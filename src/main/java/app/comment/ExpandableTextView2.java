/*
 * Holds the trimming settings shared by the spans and TextTrimmer, and puts long text into a
 * TextView. setText shows the text, then for long or line-limited text queues a TextTrimmer that
 * cuts it and adds clickable expand and collapse markers; tapping expand calls back into
 * applyExpandedText to show it all again. Settings come from the Builder; the spans read the
 * public fields at each draw and click, so a later change to a field shows up in spans already on
 * screen.
 */
package app.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView2 {
    public static final String TAG = "c";
    /**
     * Values for collapseType: with TYPE_LINES, collapseLimit counts laid-out lines; with
     * TYPE_CHARS it counts characters of the text.
     */
    public static final int TYPE_LINES = 1;
    public static final int TYPE_CHARS = 2;

    public int collapseLimit;//折叠最大限制
    public int collapseType;//折叠方式
    public String expandText;//展开标记
    public int expandColor;//展开颜色
    /**
     * Neither color has a Builder setter, so only writing the field after build changes them.
     */
    public int collapseColor = Color.parseColor("#333333");//收起颜色
    public int suffixColor = Color.parseColor("#999999");//收起标记及前缀颜色
    public boolean underlineText;//下划线
    public boolean animateLayout;//动画
    public Context context;
    public ExpandListener listener;

    public String collapseText;//收起标记
    public String prefixText;//前缀文本

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    /**
     * Short text in char mode never reaches TextTrimmer, so no listener call is made for it;
     * onTextShort comes only from the line check in TextTrimmer.
     */
    public void setText(TextView textView, CharSequence text) {
        // Line mode always takes this branch, because line counts are only known after layout;
        // char mode takes it only when the text is longer than collapseLimit, e.g. 150 chars with
        // limit 100.
        if (collapseType != TYPE_CHARS || text.length() > collapseLimit) {
            textView.setText(text);
            // The full text is set first and the trimmer is posted, so it runs later on the UI
            // thread and can read the view's Layout built for the full text.
            textView.post(new TextTrimmer(this, textView, text));
        } else {
            textView.setText(text);
        }
    }

    public interface ExpandListener {
        void onExpand();

        void onCollapse();

        void onTextShort();
    }

    /**
     * Defaults: 100 chars, TYPE_CHARS, "read more" and magenta; collapseText and prefixText stay
     * null unless set.
     */
    public static class Builder {
        public Context context;
        public int collapseLimit = 100;
        public int collapseType = TYPE_CHARS;
        public String expandText = "read more";
        public String collapseText;//收起标记
        public String prefixText;//前缀文本
        public int expandColor = Color.parseColor("#ff00ff");
        public boolean underlineText = false;
        public boolean animateLayout = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnimateLayout(boolean animated) {
            animateLayout = animated;
            return this;
        }

        public Builder setUnderlineText(boolean underlineText) {
            this.underlineText = underlineText;
            return this;
        }

        public Builder setExpandText(String expandText) {
            this.expandText = expandText;
            return this;
        }

        public Builder setExpandColor(int expandColor) {
            this.expandColor = expandColor;
            return this;
        }

        public Builder setPrefixText(String text) {
            this.prefixText = text;
            return this;
        }

        public Builder setCollapseLimitAndType(int collapseLimit, int collapseType) {
            this.collapseLimit = collapseLimit;
            this.collapseType = collapseType;
            return this;
        }

        public Builder setCollapseText(String collapseText) {
            this.collapseText = collapseText;
            return this;
        }

        public ExpandableTextView2 build() {
            return new ExpandableTextView2(this);
        }
    }

    /**
     * Copies each Builder value once, so changing the Builder after build has no effect on this
     * object.
     */
    public ExpandableTextView2(Builder builder) {
        context = builder.context;
        collapseLimit = builder.collapseLimit;
        collapseType = builder.collapseType;
        expandText = builder.expandText;
        expandColor = builder.expandColor;
        underlineText = builder.underlineText;
        animateLayout = builder.animateLayout;
        collapseText = builder.collapseText;
        prefixText = builder.prefixText;
    }


    public final void applyExpandedText(final TextView textView, final CharSequence expandedText) {
        // Lifts any line limit so the appended text is not cut off again.
        textView.setMaxLines(Integer.MAX_VALUE);
        SpannableString ss ;
        ss= SpannableString.valueOf(new SpannableStringBuilder(expandedText).append(collapseText));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);//字体大小 sp
        // The whole expanded string, marker included, is one collapse target; a tap only reports
        // onCollapse, and re-trimming is left to the listener.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener!=null){
                    listener.onCollapse();
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(underlineText);
                ds.setColor(collapseColor);
            }
        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Marker range is the tail: e.g. text "hello" with collapseText " up" gives length 8 and
        // range 5 to 8, styled grey and 12sp.
        ss.setSpan(new ForegroundColorSpan(suffixColor), ss.length() - collapseText.length(), ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(sizeSpan, ss.length() - collapseText.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
        // The prefix is assumed to sit at the start of the text, so its first prefixText.length()
        // chars get the suffix color.
        if (!TextUtils.isEmpty(prefixText)) {
            ss.setSpan(new ForegroundColorSpan(suffixColor), 0, prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
        // LinkMovementMethod is what makes the ClickableSpan receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each char in U+4E00 to U+9FA5 (CJK ideographs) is replaced by two letters, so it counts
     * twice: "ab中" becomes "abaa", length 4.
     */
    public final int getDoubleWidthLength(String string){
        return string.replaceAll("[\\u4e00-\\u9fa5]", "aa").length();
    }
}
