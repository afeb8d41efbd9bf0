/*
 * A voice-input dialog that shows a press-to-talk board with fixed Chinese prompts and a spinning
 * loading icon. initViews binds the layout's views into the public fields and builds the rotation,
 * and initListeners routes the speech button's touches to this dialog. Both must run before any
 * state callback, because those callbacks write to the fields, which stay null until then. State
 * callbacks rewrite the result text, hint, button image and cancel banner. Recognition callbacks
 * copy partial text into resultText; on completion they pass the final text to resultListener and
 * close the dialog.
 */
package speech.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.intelligentspeech.R;
import com.dravator.intelligentspeech.aWordRecognize.callback.RecognizeInfo;

public class LiteVoiceDialog extends VoiceInputDialog {

    public ImageView loadingView;

    public LinearLayout cancelLayout;

    public RelativeLayout inputRoot;

    public ImageView dismissView;

    public TextView hintText;

    public ImageView speechButton;

    public TextView resultText;

    public LiteVoiceDialog(@NonNull Context context) {
        // Uses the search_voice_dialog style, the same one SearchVoiceDialog passes.
        super(context, R.style.search_voice_dialog);
    }

    @Override
    public int getTouchY() {
        // getLocationOnScreen fills the two slots with x, then y. Only the y of inputRoot's top
        // edge is returned, in screen pixels.
        int[] location = new int[2];
        inputRoot.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public void onNoNetwork() {
        // A network failure replaces both texts, darkens the button image and hides the cancel
        // banner. The button itself stays enabled.
        resultText.setText("网络无法连接");
        hintText.setText("请查看网络连接或稍后重试");
        speechButton.setImageResource(R.mipmap.second_search_btn_dark);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNoPermission() {
        // Same steps as onNoNetwork, with microphone wording. Unlike SearchVoiceDialog, this
        // method does not disable the button.
        resultText.setText("麦克风不可用");
        hintText.setText("请允许访问您的麦克风");
        speechButton.setImageResource(R.mipmap.second_search_btn_dark);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRecordStart() {
        // Earlier text is cleared only when lastState is 0 or 3. From any other state, the last
        // result stays on screen while the new recording starts.
        if(lastState == 0 || lastState == 3) {
            resultText.setText("");
        }
        // Restores dark 14sp result text, because onIdle and onFinishing switch it to grey 18sp.
        resultText.setTextColor(Color.parseColor("#1C1C1C"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);

        hintText.setText("松开结束,上滑取消");

        speechButton.setImageResource(R.mipmap.second_voice_btn_ing);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onIdle() {
        resultText.setText("按住说话");
        resultText.setTextColor(Color.parseColor("#999999"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
        hintText.setText("");

        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFinished() {
        // Only the texts, button image and banner change here, so the grey 18sp style left by
        // onFinishing or onIdle stays.
        resultText.setText("抱歉，我没听清楚");
        hintText.setText("请说话大声点或换个安静的环境重新试试");

        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        cancelLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFinishing() {
        // Only the style changes; the text currently shown is kept.
        resultText.setTextColor(Color.parseColor("#999999"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
    }

    @Override
    public void onCancel() {
        // Shows the cancel banner and keeps the release hint. onRecordStart, onIdle and the error
        // states hide the banner again.
        hintText.setText("松开结束,上滑取消");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        cancelLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordReady() {
        // Shows the spinner and starts the rotation built in initViews; onStateUpdated hides it
        // and stops it.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation(animation);
    }

    @Override
    public void onStateUpdated() {
        loadingView.setVisibility(View.INVISIBLE);
        loadingView.clearAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_voice_board;
    }

    @Override
    public void initViews() {
        // Each cast must match the view type in layout_voice_board, or a ClassCastException is
        // thrown here.
        cancelLayout = ((LinearLayout) findViewById(R.id.ll_speechCancleRoot));
        inputRoot = ((RelativeLayout) findViewById(R.id.rl_voiceInputRoot));
        dismissView = ((ImageView) findViewById(R.id.iv_dismissVoiceBoard));
        speechButton = (ImageView) findViewById(R.id.iv_speechBtn);
        hintText = (TextView) findViewById(R.id.tv_speechOperationHint);
        resultText = (TextView) findViewById(R.id.tv_speechResult);
        loadingView = (ImageView) findViewById(R.id.iv_speechLoding);

        dismissView.setOnClickListener(this::onDismissClick);

        animation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  //设置顺时针旋转
        animation.setDuration(500); //每次动画的持续时间
        animation.setRepeatMode(Animation.RESTART);    //动画重新开始
        // 500 repeats after the first pass make 501 passes of 500 ms, about 250.5 seconds of spin,
        // unless onStateUpdated clears it sooner.
        animation.setRepeatCount(500);    //重复次数
        animation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initListeners() {
        // The dialog itself receives the button's touch events.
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
        // Null info or a null payload returns without dismissing, so the dialog stays open.
        if (info == null) {
            return;
        }
        if (info.getPayload() == null) {
            return;
        }
        String result = info.getPayload().getResult();
        // A null result skips the listener but still reaches dismiss.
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
        // Partial results only update the text; resultListener is called only in
        // onRecognizedCompleted.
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

    private void onDismissClick(View v) {
        dismiss();
    }
}
