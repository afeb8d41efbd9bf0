/*
 * A LinearLayout that inflates a tag layout into itself and exposes that layout's text view for
 * reading and setting the tag text. Every constructor chains to the three-argument one, which
 * performs the inflation.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.basic.common.R;

public class ShopTagView extends LinearLayout {
    public TextView tagTextView;

    public ShopTagView(Context context) {
        this(context, null);
    }

    public ShopTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.shop_tag_view, this, true);
        tagTextView = view.findViewById(R.id.tv_shop_tag);
    }

    public String getTagText() {
        // Relies on initView having run, which every constructor guarantees.
        return tagTextView.getText().toString();
    }

    public void setShopTag(String tag) {
        tagTextView.setText(tag);
    }
}
