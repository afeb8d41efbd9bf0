package app.scroll;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import refresh.RefreshInfo;

public class AppBarOffsetHandler implements SmoothRefreshLayout.h, SmoothRefreshLayout.g_2 {

  private boolean atTop;
  private boolean atBottom;
  private AppBarLayout appBarLayout;
  private AppBarLayout.g_2 offsetListener = new AppBarLayout.g_2() {
    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      // The offset runs from 0 when expanded down to minus the scroll range; with range 200,
      // offset -200 sets atBottom.
      atTop = verticalOffset >= 0;
      atBottom = (appBarLayout.getTotalScrollRange() + verticalOffset) <= 0;
    }
  };

  public AppBarOffsetHandler(View targetView) {
    // Only an AppBarLayout target gets the listener; for any other view both flags stay false.
    if (targetView instanceof AppBarLayout) {
      appBarLayout = (AppBarLayout) targetView;
      appBarLayout.e(offsetListener);
    }
  }

  /**
   * Without content, the flags alone decide when p0 is true. Content adds its own scroll check in
   * the same direction.
   */
  @Override public boolean a(SmoothRefreshLayout layout, @Nullable View content,
      @Nullable RefreshInfo refreshInfo) {
    if (content == null) {
      if (layout.p0()) {
        return !atBottom;
      } else {
        return true;
      }
    } else {
      if (layout.p0()) {
        return !atBottom || content.canScrollVertically(1);
      } else {
        return content.canScrollHorizontally(1);
      }
    }
  }

  @Override public boolean b(SmoothRefreshLayout layout, @Nullable View content,
      @Nullable RefreshInfo refreshInfo) {
    if (content == null) {
      if (layout.p0()) {
        return !atTop;
      } else {
        return true;
      }
    } else {
      if (layout.p0()) {
        return !atTop || content.canScrollVertically(-1);
      } else {
        return content.canScrollHorizontally(-1);
      }
    }
  }

  public void release() {
    if (appBarLayout != null) {
      // Passes x the listener the constructor gave to e, then drops the reference so a second call
      // does nothing.
      appBarLayout.x(offsetListener);
      appBarLayout = null;
    }
  }
}
