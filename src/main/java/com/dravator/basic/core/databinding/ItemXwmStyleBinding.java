/*
 * Gives typed access to the views of the item_xwm_style layout, whose root must be a
 * ConstraintLayout. inflate creates that tree and passes it to bind, which also accepts a tree
 * built elsewhere. bind takes the root itself as clXwmRoot and looks up seven children by id. It
 * then either returns the binding or throws a NullPointerException naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class ItemXwmStyleBinding implements ViewBinding {
 private final @NonNull ConstraintLayout rootView;

 /**
  * The root view itself, the same object as rootView and getRoot.
  */
 public final @NonNull ConstraintLayout clXwmRoot;

 public final @NonNull ConstraintLayout llVf;

 /**
  * Typed as CarouselView3 from com.dravator.carousel, while rvList holds a RecyclerView.
  */
 public final @NonNull CarouselView3 rvBanner;

 public final @NonNull RecyclerView rvList;

 public final @NonNull TextView tvContent;

 public final @NonNull TextView tvMore;

 public final @NonNull TextView tvTitle;

 public final @NonNull View viewLine;

 private ItemXwmStyleBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout clXwmRoot, @NonNull ConstraintLayout llVf,
     @NonNull CarouselView3 rvBanner, @NonNull RecyclerView rvList, @NonNull TextView tvContent,
     @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View viewLine) {
   this.rootView = rootView;
   this.clXwmRoot = clXwmRoot;
   this.llVf = llVf;
   this.rvBanner = rvBanner;
   this.rvList = rvList;
   this.tvContent = tvContent;
   this.tvMore = tvMore;
   this.tvTitle = tvTitle;
   this.viewLine = viewLine;
 }

 @Override
 public @NonNull ConstraintLayout getRoot() {
   return rootView;
 }

 /**
  * No parent, so the inflater builds no LayoutParams for the root until it is added somewhere.
  */
 public static @NonNull ItemXwmStyleBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 /**
  * The parent only shapes the root's LayoutParams here; if attachToParent is true, parent must be
  * non-null or addView throws a NullPointerException.
  */
 public static @NonNull ItemXwmStyleBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_xwm_style, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 public static @NonNull ItemXwmStyleBinding bind(@NonNull View rootView) {
   // id holds the last looked-up view id, so it names the missing view on failure.
   int id;
   // id is first assigned at the ll_vf lookup, before any break, which keeps it definitely
   // assigned for the message code after the block.
   missingId: {
     // Cast rather than looked up, since findChildViewById does not match the root itself; a root
     // that is not a ConstraintLayout throws ClassCastException here, before any lookup runs.
     ConstraintLayout clXwmRoot = (ConstraintLayout) rootView;

     id = R.id.ll_vf;
     ConstraintLayout llVf = ViewBindings.findChildViewById(rootView, id);
     if (llVf == null) {
       break missingId;
     }

     id = R.id.rv_banner;
     CarouselView3 rvBanner = ViewBindings.findChildViewById(rootView, id);
     if (rvBanner == null) {
       break missingId;
     }

     id = R.id.rv_list;
     RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
     if (rvList == null) {
       break missingId;
     }

     id = R.id.tv_content;
     TextView tvContent = ViewBindings.findChildViewById(rootView, id);
     if (tvContent == null) {
       break missingId;
     }

     id = R.id.tv_more;
     TextView tvMore = ViewBindings.findChildViewById(rootView, id);
     if (tvMore == null) {
       break missingId;
     }

     id = R.id.tv_title;
     TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
     if (tvTitle == null) {
       break missingId;
     }

     id = R.id.view_line;
     View viewLine = ViewBindings.findChildViewById(rootView, id);
     if (viewLine == null) {
       break missingId;
     }

     // rootView is passed both as the root and as clXwmRoot, so both fields refer to one view.
     return new ItemXwmStyleBinding((ConstraintLayout) rootView, clXwmRoot, llVf, rvBanner, rvList,
         tvContent, tvMore, tvTitle, viewLine);
   }
   // Resolves the id of the first view not found to its resource name for the error message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
