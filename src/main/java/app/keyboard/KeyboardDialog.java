/*
 * Shows a custom keyboard in a dialog at the bottom of the screen for an EditText, keeping the
 * system soft keyboard hidden. The constructor builds the dialog window and a KeyboardHelper over
 * the same content view. showKeyboard hides the system keyboard; if that hide succeeded, it waits
 * before showing the dialog and attaching the EditText to the helper. dismissKeyboard cancels any
 * pending show, lets the helper clean up and closes the dialog, and both layout buttons reach it
 * through onClick.
 */
package app.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dravator.xinhuasdk.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的自定义键盘对话框
 */
public class KeyboardDialog implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;
    public View contentView;
    public Handler handler;
    public List<String> keys;

    /**
     * Any exception during setup is printed and swallowed, which can leave dialog or
     * keyboardHelper null. The show methods check both before using them.
     */
    public KeyboardDialog(Activity activity) {
        try {
            this.activity = activity;
            if (null == keys) {
                keys = new ArrayList<>();
            }
            if (null == dialog) {
                //点击的键盘RootView
                contentView = LayoutInflater.from(activity).inflate(R.layout.keyboard_key_board_popu, null);
                dialog = new Dialog(activity, R.style.keyboard_popupAnimation);
                contentView.findViewById(R.id.keyboard_finish).setOnClickListener(this);
                contentView.findViewById(R.id.keyboard_back_hide).setOnClickListener(this);
            }

            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(true); // test-true为点击窗体以外的部分也起作用

            // 获取窗口对象
            Window win = dialog.getWindow();
            win.setWindowAnimations(R.style.keyboard_popupAnimation);  //添加动画
            // 始终隐藏系统软键盘
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            //设置底部显示并横向填充
            win.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            //宽度全屏，高度包裹内容
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            //窗口不获取焦点
            win.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            createKeyboardHelper();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public KeyboardHelper keyboardHelper;

    /**
     * Creates the helper at most once. A failure is swallowed and leaves the helper null, which
     * stops showKeyboard from showing the dialog.
     */
    public final void createKeyboardHelper() {
        try {
            if (null == keyboardHelper) {
                keyboardHelper = new KeyboardHelper(activity, contentView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //////////////////////////////////////////////////////////////////////软键盘
    public boolean hideSoftInput(EditText et) {
        // The result is true only when the IME is active and the hide request returns true.
        // showKeyboard uses it to choose the delayed path.
        boolean  result = false;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
           result = imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }

        // Reflection stops focus on the EditText from raising the system keyboard again. If the
        // method is missing, the input type is set to TYPE_NULL instead. None of this changes the
        // returned value.
        try {
            //调用EditText的setShowSoftInputOnFocus，传入 false ，获取焦点时不弹出输入法。
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{boolean.class});
            method.setAccessible(true);
            method.invoke(et, false);
        } catch (NoSuchMethodException e) {
            et.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 弹出键盘，若先收起了系统软键盘则延迟显示
     */
    public void showKeyboard(final EditText et) {
        // Already visible, so it returns without attaching the EditText again.
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        if (hideSoftInput(et)) {
            if (null == handler) {
                // Created on the calling thread, so the first delayed show must come from a thread
                // with a Looper, normally the main thread.
                handler = new Handler();
            }
            // The 400 ms delay gives the system keyboard time to leave before the dialog slides
            // up. dismissKeyboard cancels the pending task.
            handler.postDelayed(() -> showKeyboardFor(et), 400L);
        } else {
            // The immediate path, taken when nothing was hidden. Unlike showKeyboardFor, it does
            // not check whether the activity is finishing.
            if (null != dialog && null != keyboardHelper) {
                dialog.show();
                keyboardHelper.attachEditText(et);
            }
        }
    }

    /**
     * 显示键盘
     * @param et
     */
    private void showKeyboardFor(EditText et) {
        // Checked again after the delay, because the activity may have begun finishing while the
        // task waited.
        if (null != dialog && null != keyboardHelper && !activity.isFinishing()) {
            dialog.show();
            keyboardHelper.attachEditText(et);
        }
    }

    public void dismissKeyboard() {
        if (null != handler) {
            // A null token removes every pending callback, so a delayed show queued by
            // showKeyboard cannot reopen the dialog after this.
            handler.removeCallbacksAndMessages(null);
        }
        if (null != dialog && dialog.isShowing()) {
            if (null != keyboardHelper) {
                // The helper is notified before the dialog closes, and only when the dialog was
                // actually showing.
                keyboardHelper.onDismiss();
            }
            dialog.dismiss();
        }
    }

    /**
     * 禁止软键盘显示
     */
    public void disableSoftInput(EditText editText){
        try {
            // Uses the same reflective call as hideSoftInput but has no TYPE_NULL fallback. The
            // system keyboard is then hidden unconditionally through the application context's
            // input method service, and the result is ignored.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        InputMethodManager imm = (InputMethodManager)activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Both buttons do the same thing: they dismiss the keyboard and pass no other state.
            if (id == R.id.keyboard_finish) {//完成
                dismissKeyboard();
            } else if (id == R.id.keyboard_back_hide) {//隐藏
                dismissKeyboard();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
