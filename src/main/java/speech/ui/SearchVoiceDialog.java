/*
 * A voice-input dialog like LiteVoiceDialog, but its prompts, colours and sizes come from
 * resources, and it animates the whole speech area instead of a separate spinner. initViews binds
 * the fields and loads the animation, and initListeners routes button touches to this dialog. Both
 * must run before the state callbacks that use the fields. onFinishing switches the hint and
 * result to an error style, and onIdle undoes every one of those changes. On completion, the final
 * text goes to resultListener and the dialog closes.
 */
package speech.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.intelligentspeech.R;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeInfo;

public class SearchVoiceDialog extends VoiceInputDialog {

    public static final String ENGINE_NAME = "AliTTS";

    public LinearLayout cancelLayout;

    public RelativeLayout inputRoot;

    public TextView dismissView;

    public TextView hintText;

    public ImageView speechButton;

    public View holdTouchArea;
    public TextView resultText;
    public View speechRoot;

    public SearchVoiceDialog(@NonNull Context context) {
        super(context, R.style.search_voice_dialog);
    }

    @Override
    public int getTouchY() {
        int[] location = new int[2];
        // Measures holdTouchArea rather than inputRoot, so the y reported is the top edge of the
        // hold area.
        holdTouchArea.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public void onNoNetwork() {
        resultText.setText(R.string.hint_error_network);
        hintText.setText(R.string.hint_check_network);
        speechButton.setImageResource(R.mipmap.search_btn_dark);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNoPermission() {
        resultText.setText(R.string.hint_microphone_no_use);
        hintText.setText(R.string.hint_access_microphone);
        // Disabling the button stops its touches. onIdle is the only place here that enables it
        // again.
        speechButton.setEnabled(false);
        speechButton.setImageResource(R.mipmap.search_btn_dark);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRecordStart() {
        // Cleared only when lastState is 0 or 3; otherwise the previous result stays visible.
        if (lastState == 0 || lastState == 3) {
            resultText.setText("");
        }
        resultText.getPaint().setFakeBoldText(false);
        resultText.setTextColor(ContextCompat.getColor(activity, R.color.color_tv_speech_result));
        // getDimensionPixelSize already gives pixels, so COMPLEX_UNIT_PX keeps the size from being
        // scaled a second time.
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.dimen_tv_speech_result));

        hintText.setText(R.string.hint_up_cancel);

        speechButton.setImageResource(R.mipmap.voice_btn_ing);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onIdle() {
        // Resets the bold result text, its bottom margin, and the hint colour and size that
        // onFinishing changed.
        resultText.getPaint().setFakeBoldText(false);
        resultText.setText("");
        applyBottomMargin(resultText, R.dimen.dimen_tv_speech_result_margin_bottom);
        hintText.setText(R.string.hint_speech_speak);
        hintText.setTextColor(ContextCompat.getColor(activity, R.color.color_tv_speech_operation));
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.dimen_tv_speech_operation_hint));

        speechButton.setImageResource(R.mipmap.search_btn_right);
        speechButton.setEnabled(true);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFinished() {
        // Only the texts, button image and banner change, so the error style from onFinishing
        // stays in place.
        resultText.setText(R.string.sorry_no_listener);
        hintText.setText(R.string.change_place_retry);

        speechButton.setImageResource(R.mipmap.search_btn_right);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFinishing() {
        // Hint goes to the error colour and size; the result turns bold and takes the error bottom
        // margin.
        hintText.setTextColor(ContextCompat.getColor(activity, R.color.color_tv_speech_operation_error));
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.dimen_tv_speech_operation_error_hint));

        resultText.getPaint().setFakeBoldText(true);
        applyBottomMargin(resultText, R.dimen.dimen_tv_speech_error_result_margin_bottom);
    }

    @Override
    public void onCancel() {
        // Shows the cancel banner and keeps the release hint; most other states hide it again.
        hintText.setText(R.string.hint_up_cancel);
        speechButton.setImageResource(R.mipmap.search_btn_right);
        cancelLayout.setVisibility(View.VISIBLE);
    }

    public void applyBottomMargin(TextView resultText, int resId) {
        ViewGroup.LayoutParams layoutParams = resultText.getLayoutParams();
        // Only RelativeLayout params are changed; under any other parent nothing happens.
        // getDimension returns a float, and the cast drops the fraction, so 12.7 becomes 12.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = (int) activity.getResources().getDimension(resId);
            // Setting the params again makes the view lay out anew with the new margin.
            resultText.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onRecordReady() {
        // Animates the whole speechRoot; onStateUpdated stops it with clearAnimation.
        speechRoot.startAnimation(animation);
    }

    @Override
    public void onStateUpdated() {
        speechRoot.clearAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_voice_board;
    }

    @Override
    public void initViews() {
        cancelLayout = ((LinearLayout) findViewById(R.id.ll_speechCancleRoot));
        inputRoot = ((RelativeLayout) findViewById(R.id.rl_voiceInputRoot));
        dismissView = ((TextView) findViewById(R.id.tv_dismissVoiceBoard));
        speechButton = (ImageView) findViewById(R.id.iv_speechBtn);
        hintText = (TextView) findViewById(R.id.tv_speechOperationHint);
        resultText = (TextView) findViewById(R.id.tv_speechResult);
        holdTouchArea = findViewById(R.id.hold_touch_area);
        speechRoot = findViewById(R.id.view_speechRoot);

        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Loads the animation from a resource, then replaces its interpolator with a linear one
        // for constant speed.
        animation = AnimationUtils.loadAnimation(activity, R.anim.speech_loading);
        animation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initListeners() {
        speechButton.setOnTouchListener(this);
    }

    @Override
    public void onRecognizedStarted(RecognizeInfo info, int index) {
    }

    @Override
    public void onChannelClosed() {
    }

    @Override
    public void onRecognizedCompleted(RecognizeInfo info, int index) {
        // Null info or a null payload returns without dismissing.
        if (info == null) {
            return;
        }
        if (info.getPayload() == null) {
            return;
        }
        String result = info.getPayload().getResult();
        // A null result skips the listener but still dismisses.
        if (result != null) {
            resultText.setText(result);
            resultListener.onResult(result);
        }
        dismiss();
    }

    @Override
    public void onRecognizedResultChanged(RecognizeInfo info, int index) {
        if (info == null) {
            return;
        }
        if (info.getPayload() == null) {
            return;
        }
        String result = info.getPayload().getResult();
        // Partial results only update the text; the listener fires only on completion.
        if (result != null) {
            resultText.setText(result);
        }
    }

    @Override
    public void onVoiceData(byte[] bytes, int index) {
    }

    @Override
    public void onVoiceVolume(int index) {
    }
}
