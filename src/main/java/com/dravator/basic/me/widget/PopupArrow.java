/*
 * A popup with a description text and an arrow image; onPopupLayout moves and rotates the arrow
 * according to the gravity computeGravity reports for the popup against its anchor. Views are
 * looked up in onViewCreated, so setDescText before that point does nothing. A positive
 * arrowOffset fixes the arrow's horizontal position in the BOTTOM case. Zero or less lets the
 * position be derived from the anchor and description widths.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupArrow extends BasePopupWindow {
    public ImageView arrowView;
    public TextView descView;
    public int arrowOffset = 0;

    public PopupArrow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public void setArrowOffset(int arrowOffset) {
        this.arrowOffset = arrowOffset;
    }

    public void setDescText(String desc) {
        if (descView != null) {
            descView.setText(desc);
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_arrow);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        arrowView = findViewById(R.id.iv_arrow);
        descView = findViewById(R.id.tv_desc);
    }

    @Override
    public void onPopupLayout(@NonNull Rect anchorViewRect, @NonNull Rect popupRect) {
        int gravity = computeGravity(anchorViewRect, popupRect);
        // Only TOP and BOTTOM vertical gravity touch the arrow; any other value leaves it as it
        // was.
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                arrowView.setVisibility(View.VISIBLE);
                // The shift by one halves the width gap, which centers the arrow across the anchor
                // width; for example, an anchor of 200 and an arrow of 20 give 90.
                arrowView.setTranslationX((anchorViewRect.width() - arrowView.getWidth()) >> 1);
                arrowView.setTranslationY(anchorViewRect.height() - arrowView.getHeight());
                arrowView.setRotation(0);
                break;
            case Gravity.BOTTOM:
                arrowView.setVisibility(View.VISIBLE);
                if (arrowOffset > 0) {
                    arrowView.setTranslationY(0);
                    arrowView.setTranslationX(arrowOffset);
                } else {
                    int descWidth = descView.getWidth();
                    arrowView.setTranslationY(0);
                    // If twice the gap between the anchor's and the popup's right edges exceeds
                    // the description width, the arrow is centered as in TOP. Otherwise it is
                    // placed at the popup's left edge minus the anchor's right edge, plus the
                    // description width and 32dp converted by dipToPx.
                    if ((anchorViewRect.right - popupRect.right) * 2 > descWidth) {
                        arrowView.setTranslationX((anchorViewRect.width() - arrowView.getWidth()) >> 1);
                    } else {
                        int difference = anchorViewRect.right - descWidth;
                        int translationX = popupRect.right - popupRect.width();
                        arrowView.setTranslationX(translationX - (difference - (int) dipToPx(32)));
                    }
                }
                // Rotated 180 degrees here, against 0 for TOP, so the arrow faces the other way.
                arrowView.setRotation(180);
                break;
        }
    }

    /**
     * The pivot is set as a fraction of the view's size in a posted runnable, because width and
     * height can still be zero before layout; for example, 0.5 and 0 pivot around the top center.
     */
    public void setPivotByRatio(View target, float pivotX, float pivotY) {
        if (target == null) {
            return;
        }
        target.post(new Runnable() {
            @Override
            public void run() {
                target.setPivotX(target.getWidth() * pivotX);
                target.setPivotY(target.getHeight() * pivotY);
            }
        });
    }

}
