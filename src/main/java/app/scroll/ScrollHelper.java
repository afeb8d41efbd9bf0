/*
 * Vertical counterpart of HorizontalScrollHelper: static checks that tell whether a view scrolls
 * vertically and whether its content is at the start or end, plus actions that scroll, fling or
 * stop it. Views are matched by type in a fixed order, and RecyclerViews are further decided by
 * layout manager orientation. Types not listed get false or are left untouched.
 */
package app.scroll;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Layout scroll helper
 */

public class ScrollHelper {

  /**
   * Decides from the view type alone and does not check whether there is content to scroll.
   */
  public static boolean isVerticallyScrollable(View view) {
    if (view instanceof AbsListView ||
        view instanceof ScrollView ||
        view instanceof WebView) {
      return true;
    } else if (ViewTypeChecker.isRecyclerView(view)) {
      RecyclerView recyclerView = (RecyclerView) view;
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager != null) {
        if (layoutManager instanceof LinearLayoutManager) {
          return ((LinearLayoutManager) layoutManager).getOrientation() ==
              RecyclerView.VERTICAL;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
          return ((StaggeredGridLayoutManager) layoutManager).getOrientation() ==
              RecyclerView.VERTICAL;
        }
      }
      // A RecyclerView with no layout manager, or with one of another kind, still counts as
      // vertically scrollable, unlike the horizontal helper's answer.
      return true;
    } else if (view instanceof ScrollingView) {
      // Any other ScrollingView, such as NestedScrollView, counts too. This check only runs after
      // the RecyclerView check has failed.
      return true;
    }
    return false;
  }

  /**
   * Returns true when the view type was handled, not whether it actually moved. A null or
   * unhandled view gives false.
   */
  public static boolean scrollVerticallyBy(View targetView, float offset) {
    if (targetView != null) {
      // For an AbsListView, scrollListBy moves the list by the offset truncated to int.
      if (targetView instanceof AbsListView) {
        ((AbsListView) targetView).scrollListBy((int) offset);
        return true;
      } else if (targetView instanceof WebView || targetView instanceof ScrollView ||
          targetView instanceof NestedScrollView) {
        // The offset is truncated to whole pixels, so values between -1 and 1 move nothing.
        targetView.scrollBy(0, (int) offset);
        return true;
      } else if (ViewTypeChecker.isRecyclerView(targetView)) {
        RecyclerView recyclerView = (RecyclerView) targetView;
        RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
        // With a PagerSnapHelper attached no scroll is made, but true is still returned.
        if (!(onFlingListener instanceof PagerSnapHelper)) {
          // A settling fling is stopped first so it does not keep moving the list after the manual
          // scroll.
          if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
            recyclerView.stopScroll();
          }
          targetView.scrollBy(0, (int) offset);
        }
        return true;
      }
    }
    return false;
  }

  public static boolean isAtEnd(View view) {
    if (view instanceof AbsListView) {
      AbsListView absListView = (AbsListView) view;
      int lastVisibleItemPosition = absListView.getLastVisiblePosition();
      Adapter adapter = absListView.getAdapter();
      // For example, with 20 items, last visible 19 gives true. An empty adapter, or no visible
      // item (position -1), gives false.
      return adapter != null && adapter.getCount() > 0 && lastVisibleItemPosition >= 0
          && lastVisibleItemPosition >= adapter.getCount() - 1;
    }
    if (ViewTypeChecker.isRecyclerView(view)) {
      RecyclerView recyclerView = (RecyclerView) view;
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager == null) return false;
      // Starts at NO_POSITION so the span maximum below can take any real position. A layout
      // manager of another type leaves it at -1, which gives false.
      int lastVisibleItemPosition = RecyclerView.NO_POSITION;
      if (layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        if (lm.getOrientation() == RecyclerView.VERTICAL) {
          lastVisibleItemPosition = lm.findLastVisibleItemPosition();
        } else {
          // A horizontal list is never at its vertical end.
          return false;
        }
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager) layoutManager;
        if (sm.getOrientation() == RecyclerView.VERTICAL) {
          int[] lastVisibleItemPositions = new int[sm.getSpanCount()];
          sm.findLastVisibleItemPositions(lastVisibleItemPositions);
          // Takes the largest position over the spans; for example, [5, -1, 6] gives 6.
          for (int position : lastVisibleItemPositions) {
            if (position > lastVisibleItemPosition) {
              lastVisibleItemPosition = position;
            }
          }
        } else {
          return false;
        }
      }
      return adapter != null && adapter.getItemCount() > 0 && lastVisibleItemPosition >= 0 &&
          lastVisibleItemPosition >= adapter.getItemCount() - 1;
    }
    return false;
  }

  public static boolean isAtStart(View view) {
    if (view instanceof AbsListView) {
      AbsListView absListView = (AbsListView) view;
      int firstVisibleItemPosition = absListView.getFirstVisiblePosition();
      // Needs an attached adapter and item 0 as the first visible position.
      return absListView.getAdapter() != null && firstVisibleItemPosition == 0;
    }
    if (ViewTypeChecker.isRecyclerView(view)) {
      RecyclerView recyclerView = (RecyclerView) view;
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager == null) return false;
      // Stays NO_POSITION for layout managers of other types, so those never read as at their
      // start.
      int firstVisibleItemPosition = RecyclerView.NO_POSITION;
      if (layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        if (lm.getOrientation() == RecyclerView.VERTICAL) {
          firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
        } else {
          return false;
        }
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {
        StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager) layoutManager;
        if (sm.getOrientation() == RecyclerView.VERTICAL) {
          int[] firstVisibleItemPositions = new int[sm.getSpanCount()];
          sm.findFirstVisibleItemPositions(firstVisibleItemPositions);
          // The view is at its start as soon as any span shows item 0; for example, [2, 0, 1]
          // gives 0.
          for (int position : firstVisibleItemPositions) {
            if (position == 0) {
              firstVisibleItemPosition = 0;
              break;
            }
          }
        } else {
          return false;
        }
      }
      return adapter != null && firstVisibleItemPosition == 0;
    }
    return false;
  }

  /**
   * Only ScrollView and NestedScrollView are checked, and any child counts whatever its size.
   */
  public static boolean hasScrollableChildren(View view) {
    if (view instanceof ScrollView) {
      return ((ScrollView) view).getChildCount() > 0;
    } else if (view instanceof NestedScrollView) {
      return ((NestedScrollView) view).getChildCount() > 0;
    }
    return false;
  }

  public static void flingVertical(View view, int velocity) {
    // The velocity applies to the y axis. ScrollView is tested before NestedScrollView, and other
    // views are ignored.
    if (view instanceof ScrollView) {
      ((ScrollView) view).fling(velocity);
    } else if (view instanceof WebView) {
      ((WebView) view).flingScroll(0, velocity);
    } else if (view instanceof NestedScrollView) {
      ((NestedScrollView) view).fling(velocity);
    } else if (view instanceof AbsListView) {
      ((AbsListView) view).fling(velocity);
    } else if (ViewTypeChecker.isRecyclerView(view)) {
      ((RecyclerView) view).fling(0, velocity);
    }
  }

  public static void stopScrolling(View view) {
    // Each type gets a zero-distance smoothScrollBy or a zero-velocity flingScroll, except
    // RecyclerView, which uses stopScroll. Other views are left alone.
    if (view instanceof ScrollView) {
      ((ScrollView) view).smoothScrollBy(0, 0);
    } else if (view instanceof WebView) {
      ((WebView) view).flingScroll(0, 0);
    } else if (view instanceof NestedScrollView) {
      ((NestedScrollView) view).smoothScrollBy(0, 0);
    } else if (view instanceof AbsListView) {
      ((AbsListView) view).smoothScrollBy(0, 0);
    } else if (ViewTypeChecker.isRecyclerView(view)) {
      ((RecyclerView) view).stopScroll();
    }
  }
}
