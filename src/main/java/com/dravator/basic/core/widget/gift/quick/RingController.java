/*
 * Lets a caller start or extend a combo with click, hear about the ring ending through the
 * listener, and draw each layer of the ring.
 */
package com.dravator.basic.core.widget.gift.quick;

import android.graphics.Canvas;

public interface RingController {
  interface AnimationListener {
    void onAnimationEnd(boolean isComplete);
  }

  void setOnAnimationListener(AnimationListener listener);

  long click();

  void setRingDegree(float degree);

  void drawBackground(Canvas canvas);

  void drawRing(Canvas canvas);

  void drawIcon(Canvas canvas);

  void drawCount(Canvas canvas);
}
