/*
 * Touch listener for an EditText inside a scrolling parent: while the text can scroll, it stops
 * the parent from intercepting touches so drags move the text, and lifts that block on ACTION_UP.
 * It always returns false, so the EditText still handles each event itself.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class ScrollableEditTouchListener implements View.OnTouchListener{

    public EditText editText;//文本编辑框
    public ScrollableEditTouchListener(EditText editText){
        this.editText=editText;
    }

    /**
     * scrollHeight is the laid-out text height minus the visible height inside compound padding;
     * zero means the text fits exactly.
     */
    public final boolean canScroll(EditText edittext){
        int oContentTotalHeight=edittext.getLayout().getHeight();
        int oContentVisibleHeight=edittext.getHeight()-edittext.getCompoundPaddingTop()-edittext.getCompoundPaddingBottom();//计算可见区域高度
        int scrollHeight=oContentTotalHeight-oContentVisibleHeight;
        int scrollY=edittext.getScrollY();
        if (scrollHeight==0){
            return false;
        }else if(scrollY>0||scrollY<scrollHeight-1){
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Events from any view other than the stored EditText are passed through untouched.
        if (v.getId()==editText.getId()){
            if (canScroll(editText)){
                v.getParent().requestDisallowInterceptTouchEvent(true);//手指触屏接触控件
                if (event.getAction()==MotionEvent.ACTION_UP)
                    v.getParent().requestDisallowInterceptTouchEvent(false);//手指触屏接触完控件停止触屏
            }
        }
        return false;
    }

}
