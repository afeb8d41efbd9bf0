/*
 * Turns touches on a RecyclerView into item click, double-click and long-press callbacks through a
 * GestureDetector. Each constructor sets one listener and the setters add the others; a callback
 * whose listener is null does nothing. The detector is built on the first intercepted event and is
 * fed every intercepted event. Each callback finds the child under the touch, takes its layout
 * position and reports it with the item from the adapter's getItem, but only when the adapter is a
 * CarouselDataSource.
 */
package pager;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.carousel.OnItemClickListener;
import com.dravator.carousel.OnItemDoubleClickListener;
import com.dravator.carousel.OnItemLongClickListener;

public class GestureItemTouchListener<E> implements RecyclerView.OnItemTouchListener {

    public OnItemClickListener<E> clickListener;

    public OnItemDoubleClickListener<E> doubleClickListener;
    public OnItemLongClickListener<E> longClickListener;
    /**
     * Null until the first touch, because it needs the RecyclerView's context, which arrives with
     * the first intercepted event.
     */
    public GestureDetectorCompat gestureDetector;

    public GestureItemTouchListener(OnItemClickListener<E> clickListener) {
        this.clickListener = clickListener;
    }

    public GestureItemTouchListener(OnItemDoubleClickListener<E> doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    public GestureItemTouchListener(OnItemLongClickListener<E> longClickListener) {
        this.longClickListener = longClickListener;
    }

    public OnItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnItemClickListener<E> clickListener) {
        this.clickListener = clickListener;
    }

    public OnItemDoubleClickListener getDoubleClickListener() {
        return doubleClickListener;
    }

    public void setDoubleClickListener(OnItemDoubleClickListener<E> doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    public OnItemLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public void setLongClickListener(OnItemLongClickListener<E> longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    // This callback sees every event of the second tap, so checking for ACTION_UP
                    // fires the listener once, on release.
                    if (e.getAction() == MotionEvent.ACTION_UP) {
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (doubleClickListener != null && child != null) {
                            // The layout position is passed as it is, so in loop mode it can
                            // exceed the list size, and getItem then returns null.
                            int position = recyclerView.getChildLayoutPosition(child);

                            // Other adapter types are skipped because a plain RecyclerView.Adapter
                            // has no getItem.
                            if (position != RecyclerView.NO_POSITION && recyclerView.getAdapter() instanceof CarouselDataSource) {
                                CarouselDataSource<E> recyclerAdapter = (CarouselDataSource<E>) recyclerView.getAdapter();
                                doubleClickListener.onItemDoubleClick(recyclerAdapter.getItem(position), position);
                            }
                        }
                    }
                    return super.onDoubleTapEvent(e);
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long press fires once the finger stays down past the system timeout; no
                    // release is needed.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (longClickListener != null && child != null) {
                        int position = recyclerView.getChildLayoutPosition(child);

                        if (position != RecyclerView.NO_POSITION && recyclerView.getAdapter() instanceof CarouselDataSource) {
                            CarouselDataSource<E> recyclerAdapter = (CarouselDataSource<E>) recyclerView.getAdapter();
                            longClickListener.onItemLongClick(recyclerAdapter.getItem(position), position);
                        }
                    }
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // Called only after the detector rules out a second tap, so a double tap never
                    // also reports a click.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (clickListener != null && child != null) {
                        int position = recyclerView.getChildLayoutPosition(child);
                        if (position != RecyclerView.NO_POSITION && recyclerView.getAdapter() instanceof CarouselDataSource) {
                            CarouselDataSource<E> recyclerAdapter = (CarouselDataSource<E>) recyclerView.getAdapter();
                            clickListener.onItemClick(recyclerAdapter.getItem(position), position);
                            return true;
                        }
                    }
                    return super.onSingleTapConfirmed(e);
                }
            });
        }
        // A true result makes RecyclerView send the rest of the gesture to onTouchEvent, which is
        // empty here, instead of to the children.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Left empty; all gesture handling happens through the detector in onInterceptTouchEvent.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
