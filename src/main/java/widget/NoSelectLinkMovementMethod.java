/*
 * Link movement method that consumes drag events while the static selectable flag is false, so
 * moving a finger over the text starts no selection. All other touch events reach
 * LinkMovementMethod, which still handles link taps. One shared instance is created lazily by
 * getInstance.
 */
package widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoSelectLinkMovementMethod extends LinkMovementMethod {

  // 可选择
  public static boolean selectable = false;
  public static NoSelectLinkMovementMethod instance;
  public static Object noCopySpan = new NoCopySpan.Concrete();

  public static MovementMethod getInstance() {
    if (instance == null) {
      instance = new NoSelectLinkMovementMethod();
    }
    return instance;
  }

  @Override
  public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    // Returning true marks the move as handled so the parent method never sees it; setting
    // selectable to true restores normal handling for every TextView using this instance.
    if (event.getAction() == MotionEvent.ACTION_MOVE && !selectable) {
      return true;
    }
    return super.onTouchEvent(widget, buffer, event);
  }

}
