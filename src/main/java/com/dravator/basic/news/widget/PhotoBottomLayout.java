/*
 * Caption bar for photos that shows a main text and an optional secondary text in one scrollable
 * TextView. init inflates the layout into this LinearLayout and finds the text view, and
 * setContent then styles the two parts with spans.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.news.R;

public class PhotoBottomLayout extends LinearLayout {

    public TextView contentView;
    public Context context;
    public View rootView;

    public PhotoBottomLayout(Context context) {
        super(context);
        init(context, null);
    }

    public PhotoBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PhotoBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {

        // With attachToRoot true, inflate returns this layout itself, so rootView is this and the
        // children are already added.
        rootView = LayoutInflater.from(context).inflate(R.layout.phtoto_bottom_layout, this, true);

        contentView = rootView.findViewById(R.id.tv_content);
        contentView.setMovementMethod(new ScrollingMovementMethod());
        this.context = context;

    }

    public void setContent(String main, String sub) {
        // A null or empty sub shows main alone, with no spans.
        if (TextUtils.isEmpty(sub)) {
            contentView.setText(main);
        } else {
            // Example: main "Title" and sub "Caption" give a 13-char string. The sub color span
            // covers 6 to 13 and the main spans cover 0 to 5, leaving the newline unstyled. main
            // must be non-null here because main.length() is called.
            String string = main + "\n" + sub;


            SpannableString spanString = new SpannableString(string);
            ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_bb));
            spanString.setSpan(span2, spanString.length() - sub.length(), spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            //设置字体颜色
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white));
            spanString.setSpan(span, 0, main.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置字体大小（相对值），参数表示为默认字体大小的多少倍
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
            spanString.setSpan(sizeSpan, 0, main.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(spanString);
        }
        contentView.setMovementMethod(new ScrollingMovementMethod());
    }

}
