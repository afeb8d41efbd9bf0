/*
 * Looks up the four views of the gift record fragment by id, casts each one and assigns it to the
 * target's fields; `unbind` sets those fields back to null. No click listeners are attached here.
 * The fragment's own clicks are set up in its code. A missing view or wrong type makes the
 * constructor throw. A second `unbind` throws `IllegalStateException`, because `target` is already
 * null.
 */
package com.dravator.basic.core.gift.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

import butterknife.internal.Utils;

public class AlLiveGiftRecordFragment_ViewBinding implements Unbinder {
  public AlLiveGiftRecordFragment target;

  @UiThread
  public AlLiveGiftRecordFragment_ViewBinding(AlLiveGiftRecordFragment target, View source) {
    this.target = target;

    // The id must resolve to an `LRecyclerView`, since the fragment calls its refresh and paging
    // methods directly.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.noGift = Utils.findRequiredViewAsType(source, R.id.iv_no_gift, "field 'noGift'", ImageView.class);
    target.tv_gift_count = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tv_gift_count'", TextView.class);
    target.tv_gift_user_count = Utils.findRequiredViewAsType(source, R.id.tv_gift_user_count, "field 'tv_gift_user_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlLiveGiftRecordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call is rejected by the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.noGift = null;
    target.tv_gift_count = null;
    target.tv_gift_user_count = null;
  }
}
