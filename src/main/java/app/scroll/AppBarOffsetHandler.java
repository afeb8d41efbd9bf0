/*
 * Tells a SmoothRefreshLayout whether the header or footer still cannot be pulled, based on an
 * AppBarLayout's collapse state and on the content view's own scrolling. The constructor registers
 * an offset listener that keeps atTop and atBottom up to date, and release unregisters it. When
 * the target is not an AppBarLayout, no listener is added and both flags stay false, so only the
 * content's scrolling decides.
 */
package app.scroll;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import me.dkzwm.widget.srl.indicator.IIndicator;

public class AppBarOffsetHandler implements SmoothRefreshLayout.OnFooterEdgeDetectCallBack, SmoothRefreshLayout.OnHeaderEdgeDetectCallBack {

  private boolean atTop;
  private boolean atBottom;
  private AppBarLayout appBarLayout;
  private AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      // verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses. For
      // example, with a total scroll range of 300, offset 0 sets atTop and offset -300 sets
      // atBottom.
      atTop = verticalOffset >= 0;
      atBottom = (appBarLayout.getTotalScrollRange() + verticalOffset) <= 0;
    }
  };

  public AppBarOffsetHandler(View targetView) {
    if (targetView instanceof AppBarLayout) {
      appBarLayout = (AppBarLayout) targetView;
      appBarLayout.addOnOffsetChangedListener(offsetListener);
    }
  }

  /**
   * Without content, the flags alone decide when isVerticalOrientation is true. Content adds its own scroll check in
   * the same direction.
   */
  @Override public boolean isNotYetInEdgeCannotMoveFooter(SmoothRefreshLayout layout, @Nullable View content,
      @Nullable IIndicator refreshInfo) {
    if (content == null) {
      if (layout.isVerticalOrientation()) {
        return !atBottom;
      } else {
        // A horizontal layout with no content is never reported as at its edge.
        return true;
      }
    } else {
      if (layout.isVerticalOrientation()) {
        // Stays true while the bar is not fully collapsed or the content can still scroll down.
        return !atBottom || content.canScrollVertically(1);
      } else {
        return content.canScrollHorizontally(1);
      }
    }
  }

  @Override public boolean isNotYetInEdgeCannotMoveHeader(SmoothRefreshLayout layout, @Nullable View content,
      @Nullable IIndicator refreshInfo) {
    if (content == null) {
      if (layout.isVerticalOrientation()) {
        // Mirrors the footer check, using the expanded flag instead of the collapsed one.
        return !atTop;
      } else {
        return true;
      }
    } else {
      if (layout.isVerticalOrientation()) {
        // Stays true while the bar is not fully expanded or the content can still scroll up.
        return !atTop || content.canScrollVertically(-1);
      } else {
        // In horizontal mode the app bar flags play no part; only the content's leftward scrolling
        // counts.
        return content.canScrollHorizontally(-1);
      }
    }
  }

  public void release() {
    if (appBarLayout != null) {
      // Removes the listener the constructor added, then drops the reference so a second call
      // does nothing.
      appBarLayout.removeOnOffsetChangedListener(offsetListener);
      appBarLayout = null;
    }
  }
}
