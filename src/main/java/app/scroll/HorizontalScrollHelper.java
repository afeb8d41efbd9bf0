/*
 * Static helpers that answer horizontal scrolling questions for several kinds of view and that
 * scroll and fling them. Each method tests the view type in a fixed order. ViewTypeChecker decides
 * what counts as a RecyclerView or a horizontal scrolling view, and for RecyclerViews the layout
 * manager's orientation settles the answer. Views of other types get false or no action.
 */
package app.scroll;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Horizontal scrolling helper for RecyclerViews, HorizontalScrollViews and WebViews.
 */
public class HorizontalScrollHelper {

  /**
   * Check if the view is horizontally scrollable
   */
  public static boolean isHorizontallyScrollable(View view) {
    // These types return true from their type alone, whatever their content or size.
    if (ViewTypeChecker.isHorizontalScrollingView(view) ||
        view instanceof HorizontalScrollView ||
        view instanceof WebView) {
      return true;
    }
    // A RecyclerView counts only with a LinearLayoutManager (GridLayoutManager included, as its
    // subclass) or a StaggeredGridLayoutManager set to HORIZONTAL. A missing or other layout
    // manager falls through to false.
    if (ViewTypeChecker.isRecyclerView(view)) {
      RecyclerView recyclerView = (RecyclerView) view;
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager != null) {
        if (layoutManager instanceof LinearLayoutManager) {
          return ((LinearLayoutManager) layoutManager).getOrientation() ==
              RecyclerView.HORIZONTAL;
        } else if (layoutManager instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager) {
          return ((androidx.recyclerview.widget.StaggeredGridLayoutManager) layoutManager)
              .getOrientation() == RecyclerView.HORIZONTAL;
        }
      }
    }
    return false;
  }

  /**
   * Scroll horizontally
   */
  public static boolean scrollHorizontallyBy(View view, float offset) {
    if (view instanceof android.webkit.WebView ||
        view instanceof android.widget.HorizontalScrollView) {
      // The float offset is truncated to int, so any offset between -1 and 1 scrolls nothing. Only
      // the x axis moves.
      view.scrollBy((int) offset, 0);
      return true;
    } else if (ViewTypeChecker.isRecyclerView(view)) {
      // RecyclerViews get the same truncated x-only scrollBy and report true even when their
      // orientation is vertical.
      view.scrollBy((int) offset, 0);
      return true;
    }
    return false;
  }

  /**
   * Check if the content is at horizontal start
   */
  public static boolean isAtHorizontalStart(View view) {
    if (ViewTypeChecker.isRecyclerView(view)) {
      RecyclerView recyclerView = (RecyclerView) view;
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

      // Without a layout manager no position is known, so the view is not reported as at its
      // start.
      if (layoutManager == null) return false;

      // Stays -1 for layout managers of other types, or when no span shows item 0, which gives
      // false.
      int firstVisibleItemPosition = -1;

      if (layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        // A vertical list is never at its horizontal start.
        if (lm.getOrientation() != RecyclerView.HORIZONTAL) return false;
        firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager) layoutManager;
        if (sm.getOrientation() != RecyclerView.HORIZONTAL) return false;
        int[] firstVisiblePositions = new int[sm.getSpanCount()];
        sm.findFirstVisibleItemPositions(firstVisiblePositions);
        // The view is at its start if any span shows item 0. For example, span positions [1, 0, 2]
        // give 0, while [3, 4] leave -1.
        for (int position : firstVisiblePositions) {
          if (position == 0) {
            firstVisibleItemPosition = 0;
            break;
          }
        }
      }

      // An adapter must be attached. With an empty adapter the first visible position is
      // NO_POSITION, so the result is false.
      return adapter != null && firstVisibleItemPosition == 0;
    }
    return false;
  }

  /**
   * Check if the content is at horizontal end
   */
  public static boolean isAtHorizontalEnd(View view) {
    if (ViewTypeChecker.isRecyclerView(view)) {
      RecyclerView recyclerView = (RecyclerView) view;
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

      if (layoutManager == null) return false;

      // Starts at 0, unlike the -1 in isAtHorizontalStart. For a layout manager of another type it
      // stays 0, so an adapter with one item reads as at its end.
      int lastVisibleItemPosition = 0;

      if (layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        if (lm.getOrientation() != RecyclerView.HORIZONTAL) return false;
        lastVisibleItemPosition = lm.findLastVisibleItemPosition();
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager) layoutManager;
        if (sm.getOrientation() != RecyclerView.HORIZONTAL) return false;
        int[] lastVisiblePositions = new int[sm.getSpanCount()];
        sm.findLastVisibleItemPositions(lastVisiblePositions);
        // Takes the largest position over all spans; for example, [7, 9, 8] gives 9. Because max
        // starts at 0, spans that report NO_POSITION never lower it.
        int max = 0;
        for (int position : lastVisiblePositions) {
          if (position > max) max = position;
        }
        lastVisibleItemPosition = max;
      }

      // True when the last visible item is the adapter's last one. For example, with 10 items,
      // last visible 9 gives true and 8 gives false; an empty adapter gives false.
      return adapter != null && adapter.getItemCount() > 0 &&
          lastVisibleItemPosition >= 0 &&
          lastVisibleItemPosition >= adapter.getItemCount() - 1;
    }
    return false;
  }

  /**
   * Fling horizontally with given velocity
   */
  public static void flingHorizontal(View view, int velocityX) {
    // Each type gets its own fling call with the velocity on the x axis only. Other views are left
    // alone.
    if (view instanceof android.webkit.WebView) {
      ((android.webkit.WebView) view).flingScroll(velocityX, 0);
    } else if (view instanceof android.widget.HorizontalScrollView) {
      ((android.widget.HorizontalScrollView) view).fling(velocityX);
    } else if (ViewTypeChecker.isRecyclerView(view)) {
      ((RecyclerView) view).fling(velocityX, 0);
    }
  }

  /**
   * Check if view has horizontally scrollable children
   */
  public static boolean hasScrollableChildren(View view) {
    // Only HorizontalScrollView is checked, and any child counts whatever its size.
    if (view instanceof HorizontalScrollView) {
      return ((ViewGroup) view).getChildCount() > 0;
    }
    return false;
  }
}
