/*
 * Shows a generic popup list of items in a RecyclerView and reports the tapped row's index through
 * ItemClickListener. The list constructor builds the inner PopItemAdapter over the caller's list
 * and sizes the popup to wrap its content. The context-only constructor just sets the content
 * view, leaving recyclerView and adapter null. Show and dismiss animations scale and fade about
 * the top-right corner over 360 ms. Each row shows a PopItemBean's name or a String as is.
 */
package com.dravator.rmcb.core.widget.popview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.dao.model.work.PopItemBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListPopView<T> extends BasePopupWindow {

    /**
     * Set only by the list constructor and stays null after the context-only one.
     */
    public RecyclerView recyclerView;
    public ItemClickListener itemClickListener;
    public PopItemAdapter adapter;

    public ListPopView(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public ListPopView(Context context, List<T> list, ItemClickListener listener) {
        // Both dimensions wrap content, so the popup is only as large as the inflated list.
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(onCreateContentView());
        this.itemClickListener = listener;
        // The adapter keeps the caller's list reference itself, so later changes to that list
        // appear only after the adapter is notified.
        adapter = new PopItemAdapter(context, list, listener);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setOutSideTouchable(true);
        setBackground(0);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.rmcb_pop_list);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Passing true makes the children share the set's interpolator, so the
        // DecelerateInterpolator set below replaces the fade's own AccelerateInterpolator.
        AnimationSet set = new AnimationSet(true);
        // Pivot RELATIVE_TO_SELF 1.0 and 0.0 is the view's right edge and top, so the popup
        // shrinks into its top-right corner while fading out.
        Animation a = createScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        Animation b = createFadeAnimation(false);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(a);
        set.addAnimation(b);
        return set;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        // The mirror of dismiss: it grows out of the top-right corner from zero to full size while
        // fading in.
        Animation a = createScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        Animation b = createFadeAnimation(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(a);
        set.addAnimation(b);
        return set;
    }


    public final Animation createScaleAnimation(float fromX,
                                           float toX,
                                           float fromY,
                                           float toY,
                                           int pivotXType,
                                           float pivotXValue,
                                           int pivotYType,
                                           float pivotYValue
    ) {
        Animation scale = new ScaleAnimation(
                fromX,
                toX,
                fromY,
                toY,
                pivotXType,
                pivotXValue,
                pivotYType,
                pivotYValue);
        // Same 360 ms as the fade, so scale and alpha finish together.
        scale.setDuration(360);
        return scale;
    }

    public final Animation createFadeAnimation(boolean entrance) {
        // Entrance runs alpha from 0 to 1; exit runs it from 1 to 0.
        Animation alpha = new AlphaAnimation(entrance ? 0.0f : 1.0f, entrance ? 1.0f : 0.0f);
        alpha.setDuration(360);
        alpha.setInterpolator(new AccelerateInterpolator());
        return alpha;
    }

    public interface ItemClickListener {

        void onItemClick(int position);
    }

    /**
     * Inner rather than static so it shares the popup's type parameter T.
     */
    public class PopItemAdapter extends RecyclerView.Adapter<PopItemAdapter.PopItemViewHolder> {

        public Context context;
        public List<T> items;
        public ItemClickListener listener;

        public PopItemAdapter(Context context, List<T> items, ItemClickListener listener) {
            this.context = context;
            this.items = items;
            this.listener = listener;
        }

        @Override
        public PopItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.rmcb_item_pop_list, parent, false);
            return new PopItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PopItemViewHolder holder, int position) {
            // Row 0 hides its divider and every later row shows it. Both branches are needed
            // because holders are recycled between positions.
            if (position == 0) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
            // Items of any other type leave nameView's text as it was.
            if (items.get(position) instanceof PopItemBean) {
                holder.nameView.setText(((PopItemBean) items.get(position)).getName());
            } else if (items.get(position) instanceof String) {
                holder.nameView.setText(((String) items.get(position)));
            }

            // Reports the position given at bind time. Only the name view is clickable, and the
            // popup is not dismissed here.
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class PopItemViewHolder extends RecyclerView.ViewHolder {

            public TextView nameView;
            public View dividerView;

            public PopItemViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
                dividerView = itemView.findViewById(R.id.v_line);
            }
        }
    }
}
