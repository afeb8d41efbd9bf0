/*
 * Wraps an inflated image and text pair so that each part shows only while it has content: a zero
 * image resource hides the image, and empty or null text hides the text.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.databinding.ViewImageButtonBinding;

/**
 * A title bar button: an image, a text, or both side by side.
 */
public class ImgBtnWithTxt extends FrameLayout {

    private final ViewImageButtonBinding binding;

    public ImgBtnWithTxt(Context context) {
        this(context, null);
    }

    public ImgBtnWithTxt(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewImageButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setImage(int imgRes) {
        // 0 is never a valid resource id, so it means no image; the old image stays set but
        // hidden.
        if (imgRes != 0) {
            binding.titleBtnImage.setImageResource(imgRes);
            binding.titleBtnImage.setVisibility(View.VISIBLE);
        } else {
            binding.titleBtnImage.setVisibility(View.GONE);
        }
    }

    public void setText(CharSequence text) {
        binding.titleBtnText.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so both hide the text part.
        binding.titleBtnText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setTextColor(int color) {
        binding.titleBtnText.setTextColor(color);
    }
}
