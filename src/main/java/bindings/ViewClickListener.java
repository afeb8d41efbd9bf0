package bindings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's debounced click listener; the bindings handle the click in {@link #onViewClick}. */
public abstract class ViewClickListener extends DebouncingOnClickListener {

  @Override
  public final void doClick(View v) {
    onViewClick(v);
  }

  public abstract void onViewClick(View v);
}
