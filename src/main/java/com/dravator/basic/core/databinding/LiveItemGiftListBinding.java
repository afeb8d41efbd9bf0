/*
 * Binds the gift list item layout, a ConstraintLayout root, to seven typed child views. These are
 * a CircleProgressView countdown, a LinearLayout, the gift image, name and consume text views, a
 * QuickClickView and a send text view. Construction goes through inflate, which inflates
 * live_item_gift_list and delegates, or straight through bind on an existing view. bind fetches
 * each child by id in a fixed order and builds the binding only when all seven exist; otherwise it
 * throws, naming the first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CircleProgressView;
import com.dravator.basic.core.widget.gift.quick.QuickClickView;

public final class LiveItemGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView countdownView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView liveIdGiftConsume;

  @NonNull
  public final ImageView liveIdGiftImage;

  @NonNull
  public final TextView liveIdGiftName;

  /**
   * Fields are final and set once in the constructor, so a binding always refers to the one view
   * tree it was bound from.
   */
  @NonNull
  public final QuickClickView liveIdGiftQuickClick;

  @NonNull
  public final TextView sendTv;

  private LiveItemGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView countdownView, @NonNull LinearLayout giftLayout,
      @NonNull TextView liveIdGiftConsume, @NonNull ImageView liveIdGiftImage,
      @NonNull TextView liveIdGiftName, @NonNull QuickClickView liveIdGiftQuickClick,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.giftLayout = giftLayout;
    this.liveIdGiftConsume = liveIdGiftConsume;
    this.liveIdGiftImage = liveIdGiftImage;
    this.liveIdGiftName = liveIdGiftName;
    this.liveIdGiftQuickClick = liveIdGiftQuickClick;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGiftListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Checks run from countdownView down to sendTv. If giftLayout and sendTv were both absent,
    // only giftLayout would be reported, because it is checked second.
    missingId: {
      id = R.id.countdownView;
      // findChildViewById is generic, so a child whose real class differs from the declared type
      // fails with ClassCastException at this assignment rather than with the missing-id message.
      CircleProgressView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.live_id_gift_consume;
      TextView liveIdGiftConsume = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftConsume == null) {
        break missingId;
      }

      id = R.id.live_id_gift_image;
      ImageView liveIdGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftImage == null) {
        break missingId;
      }

      id = R.id.live_id_gift_name;
      TextView liveIdGiftName = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftName == null) {
        break missingId;
      }

      id = R.id.live_id_gift_quick_click;
      QuickClickView liveIdGiftQuickClick = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftQuickClick == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // The root cast needs the view passed in to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all seven lookups succeed.
      return new LiveItemGiftListBinding((ConstraintLayout) rootView, countdownView, giftLayout,
          liveIdGiftConsume, liveIdGiftImage, liveIdGiftName, liveIdGiftQuickClick, sendTv);
    }
    // id still holds the last id tried, which is the first missing one, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
