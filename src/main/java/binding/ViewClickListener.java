package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's debounced click listener; the bindings handle the click in {@link #handleClick}. */
public abstract class ViewClickListener extends DebouncingOnClickListener {

  @Override
  public final void doClick(View v) {
    handleClick(v);
  }

  public abstract void handleClick(View v);
}
