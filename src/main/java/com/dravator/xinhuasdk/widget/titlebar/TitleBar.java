/*
 * Lays out a title bar from an inflated binding and sends every left or right button setter
 * through one helper, which fills an ImgBtnWithTxt and decides its visibility. Both buttons start
 * hidden and appear only once a setter gives them a text or an image. The resource overloads turn
 * a text id into a string before reaching the helper, and the plain overloads map id 0 to no text.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.databinding.TitleBarBinding;

/**
 * The title bar of the base title pages: a left button, a centred title and a right button.
 * A button shows an image, a text or both; a button with neither is hidden.
 */
public class TitleBar extends FrameLayout {

    private final TitleBarBinding binding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        // Both stay hidden until configured, so a page that never sets a button shows an empty
        // side rather than a blank button.
        binding.titleLeftBtn.setVisibility(View.GONE);
        binding.titleRightBtn.setVisibility(View.GONE);
    }

    public void setTitle(CharSequence title) {
        binding.titleText.setText(title);
    }

    public void setTitle(int titleRes) {
        binding.titleText.setText(titleRes);
    }

    public void setTitleColor(int color) {
        binding.titleText.setTextColor(color);
    }

    public void setTitleBarBackgroundRes(int res) {
        binding.titleBarContainer.setBackgroundResource(res);
    }

    public void setTitleBarBackgroundColor(int color) {
        binding.titleBarContainer.setBackgroundColor(color);
    }

    public void setLeftBtn(int textRes, int imgRes, View.OnClickListener listener) {
        // textRes 0 becomes null so the helper treats the button as having no text; for example,
        // setLeftBtn(0, 0, l) hides the left button.
        setLeftBtn(textRes == 0 ? null : getContext().getString(textRes), imgRes, listener);
    }

    public void setLeftBtn(String text, int imgRes, View.OnClickListener listener) {
        setButton(binding.titleLeftBtn, text, imgRes, listener);
    }

    public void setRightBtn(int textRes, int imgRes, View.OnClickListener listener) {
        setRightBtn(textRes == 0 ? null : getContext().getString(textRes), imgRes, listener);
    }

    public void setRightBtn(String text, int imgRes, View.OnClickListener listener) {
        setButton(binding.titleRightBtn, text, imgRes, listener);
    }

    public void setLeftBtnOnlyImage(int imgRes) {
        setButton(binding.titleLeftBtn, null, imgRes, null);
    }

    public void setRightBtnOnlyImage(int imgRes) {
        setButton(binding.titleRightBtn, null, imgRes, null);
    }

    public void setLeftBtnOnlyText(int textRes) {
        setButton(binding.titleLeftBtn, getContext().getString(textRes), 0, null);
    }

    public void setRightBtnOnlyText(int textRes) {
        setButton(binding.titleRightBtn, getContext().getString(textRes), 0, null);
    }

    public void setLeftBtnTextColor(int color) {
        binding.titleLeftBtn.setTextColor(color);
    }

    public void setRightBtnTextColor(int color) {
        binding.titleRightBtn.setTextColor(color);
    }

    public void setLeftBtnOnClickListen(View.OnClickListener listener) {
        binding.titleLeftBtn.setOnClickListener(listener);
    }

    public void setRightBtnOnClickListen(View.OnClickListener listener) {
        binding.titleRightBtn.setOnClickListener(listener);
    }

    /**
     * Shared by every button setter. The button's own setText and setImage hide whichever part is
     * empty, and this method hides the whole button.
     */
    private void setButton(ImgBtnWithTxt button, String text, int imgRes, View.OnClickListener listener) {
        button.setText(text);
        button.setImage(imgRes);
        // A null listener is skipped, so setting only an image or a text keeps a listener set
        // earlier through setLeftBtnOnClickListen or setRightBtnOnClickListen.
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        // Only null counts as no text here: an empty string with imgRes 0 leaves the button
        // visible, though its text part is hidden.
        button.setVisibility(text == null && imgRes == 0 ? View.GONE : View.VISIBLE);
    }
}
