/*
 * Builds a configurable dialog fragment from a Parcelable Builder. build() stores the Builder in
 * the fragment arguments, and onCreateView reads it back, copies its settings into the public
 * fields, inflates the layout and attaches the key and click listeners. onActivityCreated later
 * applies the window settings from those same fields. Click listeners are attached by walking the
 * inflated layout and matching view ids, so callers register them on the Builder rather than on
 * the views. The fields are filled only in onCreateView, so initListener and onActivityCreated
 * rely on running after it.
 */
package com.dravator.basic.common.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;

import app.util.ViewUtils2;

import dialog.smallerWindowMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用方式：<br/>
 * new CommonDialogFragment.Builder()<br/>
 * .setHeight()<br/>
 * .setWidth()<br/>
 * .setCancelTouchOut()<br/>
 * .setCancelable()<br/>
 * .setResLayoutId()<br/>
 * .setInterceptKeyDown()<br/>
 * .setGravity()<br/>
 * .build().show(manager);
 * <p>
 * 为布局中的 view 设置点击监听，不要在布局中直接调用<br/>
 * view1.setOnClickListener()<br/>
 * 而是通过 builder<br/>
 * .addClickListener(view1.getId(),view1Listener) //这里是为view1添加点击监听<br/>
 * .build().show(manager);<br/>
 */
public class CommonDialogFragment extends smallerWindowMode {

  /**
   * Pixel sizes copied from the Builder; onActivityCreated uses them only when both are positive.
   */
  public int height, width;
  /**
   * Window animation style; build() replaces the Builder's -1 default with
   * R.style.CustomProgressDialog.
   */
  public int resStyle;
  public boolean cancelTouchOut, cancelable;
  public boolean interceptKeyDown;
  public int gravity;
  /**
   * Id-to-listener pairs applied by initListener; an id with no matching view is skipped without
   * error.
   */
  public List<ClickListenerBean> listenerBeans;
  public Builder builder;

  public static CommonDialogFragment create(Builder builder) {
    return CommonDialogFragment.newInstance(builder);
  }

  /**
   * For the back key, returning true consumes the event so the dialog stays open; every other key
   * returns false and is handled normally.
   */
  private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return interceptKeyDown;// 返回true 拦截back事件
    }
    return false;
  }

  /**
   * The Builder travels in the arguments Bundle under the class simple name, the same key
   * onCreateView reads it back with.
   */
  public static CommonDialogFragment newInstance(Builder builder) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(CommonDialogFragment.class.getSimpleName(), builder);
    CommonDialogFragment contentFragment = new CommonDialogFragment();
    contentFragment.setArguments(bundle);
    return contentFragment;
  }

  @Override
  public View findView(int id) {
    return rootView.findViewById(id);
  }

  @Override
  public void initListener() {
    if (rootView == null) {
      return;
    }
    // The list excludes rootView itself, so an id matching only the root is never wired. For each
    // bean, the first view in list order with that id gets the listener, and break stops the
    // search, so duplicate ids in the layout get only one listener.
    List<View> list = getAllChildViews((ViewGroup) rootView);
    for (int i = 0; i < listenerBeans.size(); i++) {
      for (int j = 0; j < list.size(); j++) {
        View view = list.get(j);
        if (listenerBeans.get(i).ids == view.getId()) {
          view.setOnClickListener(listenerBeans.get(i).listener);
          break;
        }
      }
    }
  }

  @Override
  public void show(FragmentManager fragmentManager) {
    // The tag is the same class simple name used as the arguments key.
    show(fragmentManager, CommonDialogFragment.class.getSimpleName());
  }

  public final void setupKeyListener() {
    // Runs from onCreateView, so getDialog() must already return the dialog at that point.
    getDialog().setOnKeyListener((dialog, keyCode, event) -> onKey(dialog, keyCode, event));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Reads the fields filled in onCreateView, which runs earlier in the fragment lifecycle.
    Window window = getDialog().getWindow();
    getDialog().setCanceledOnTouchOutside(cancelTouchOut);
    getDialog().setCancelable(cancelable);
    // A zero ARGB colour makes the window background fully transparent, so only the inflated
    // layout shows.
    window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    window.setWindowAnimations(resStyle);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = gravity;
    // Example: setWidthDp(300) with no height leaves height at 0, so this check fails. The window
    // then uses MATCH_PARENT width and WRAP_CONTENT height, and the 300 dp width is ignored.
    if (width > 0 && height > 0) {
      attributes.height = height;
      attributes.width = width;
    } else {
      attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
      attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
    window.setAttributes(attributes);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Every field below comes from this Builder; nothing is read from savedInstanceState.
    builder = getArguments().getParcelable(CommonDialogFragment.class.getSimpleName());
    height = Builder.getHeight(builder);
    width = Builder.getWidth(builder);
    listenerBeans = Builder.getListenerBeans(builder);
    cancelTouchOut = Builder.isCancelTouchOut(builder);
    resStyle = Builder.getResStyle(builder);
    interceptKeyDown = Builder.isInterceptKeyDown(builder);
    rootView = inflater.inflate(Builder.getResLayoutId(builder), container);
    cancelable = Builder.isCancelable(builder);
    gravity = Builder.getGravity(builder);
    // The callback runs after inflation but before initListener. Any click listener it sets on a
    // view whose id is registered on the Builder is therefore replaced.
    if (Builder.getListener(builder) != null) {
      Builder.getListener(builder).onViewCreated(rootView);
    }
    setupKeyListener();
    initListener();
    return rootView;
  }

  /**
   * Returns a depth-first list of every descendant of v, excluding v itself, with a group's
   * descendants placed before the group. For root{A{B}, C} the result is [B, A, C].
   */
  public final List<View> getAllChildViews(ViewGroup v) {
    List<View> lists = new ArrayList<View>();
    if (v instanceof ViewGroup) {
      final ViewGroup parent = v;
      final int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        final View child = parent.getChildAt(i);
        if (child instanceof ViewGroup) {
          lists.addAll(getAllChildViews((ViewGroup) child));
        }
        lists.add(child);
      }
    }
    return lists;
  }

  /**
   * Pairs a view id with the click listener that initListener attaches to it.
   */
  static public class ClickListenerBean implements Parcelable {

    public ClickListenerBean(int ids, View.OnClickListener listener) {
      this.ids = ids;
      this.listener = listener;
    }

    public int ids;
    public View.OnClickListener listener;

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Only ids is written, so a bean rebuilt from a Parcel carries a null listener.
      dest.writeInt(this.ids);
    }

    public ClickListenerBean(Parcel in) {
      this.ids = in.readInt();
    }

    public static final Creator<ClickListenerBean> CREATOR = new Creator<ClickListenerBean>() {
      @Override
      public ClickListenerBean createFromParcel(Parcel source) {
        return new ClickListenerBean(source);
      }

      @Override
      public ClickListenerBean[] newArray(int size) {
        return new ClickListenerBean[size];
      }
    };
  }

  public static class Builder implements Parcelable {
    public Builder setWidth(int width) {
      this.width = width;
      return this;
    }

    /**
     * Builds the dialog without a view-created listener.
     */
    public CommonDialogFragment build() {
      // -1 is the unset marker from the field default; any explicitly set style is kept.
      if (resStyle == -1) {
        setResStyle(R.style.CustomProgressDialog);
      }
      return CommonDialogFragment.create(this);
    }

    /**
     * @param listener your custom listener
     * @return dialog
     */
    public CommonDialogFragment build(OnViewCreatedListener listener) {
      if (resStyle == -1) {
        setResStyle(R.style.CustomProgressDialog);
      }
      // The listener is kept on the Builder but is not part of writeToParcel.
      this.listener = listener;
      return CommonDialogFragment.create(this);
    }

    private int height;
    private int width;
    private boolean cancelTouchOut;
    private boolean cancelable;
    private int resStyle = -1;
    private int resLayoutId;
    private boolean interceptKeyDown;
    /**
     * Defaults to centring the window unless setGravity is called.
     */
    private int gravity = Gravity.CENTER;
    private OnViewCreatedListener listener;
    private List<ClickListenerBean> listenerBeans = new ArrayList<>();

    public Builder() {
    }

    public Builder setCancelTouchOut(boolean cancel) {
      cancelTouchOut = cancel;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    /**
     * @param gravity see android.view.Gravity
     */
    public Builder setGravity(int gravity) {
      this.gravity = gravity;
      return this;
    }

    public Builder setHeightDp(int height) {
      // Converts dp to pixels with ViewUtils2.dpToPx; setHeight stores its argument as pixels
      // unchanged.
      this.height = ViewUtils2.dpToPx(height);
      return this;
    }

    public Builder setHeight(int height) {
      this.height = height;
      return this;
    }

    public Builder setInterceptKeyDown(boolean keyDown) {
      interceptKeyDown = keyDown;
      return this;
    }

    public Builder setResLayoutId(int resLayoutId) {
      this.resLayoutId = resLayoutId;
      return this;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The write order must match the read order in Builder(Parcel) field by field. Booleans go
      // as bytes 1 or 0, and the OnViewCreatedListener is not written.
      dest.writeInt(this.height);
      dest.writeInt(this.width);
      dest.writeByte(this.cancelTouchOut ? (byte) 1 : (byte) 0);
      dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
      dest.writeByte(this.interceptKeyDown ? (byte) 1 : (byte) 0);
      dest.writeInt(this.resStyle);
      dest.writeInt(this.resLayoutId);
      dest.writeInt(this.gravity);
      dest.writeTypedList(this.listenerBeans);
    }

    /**
     * 为布局中指定 id 的 view 添加点击监听
     *
     * @param ids view id
     */
    public Builder addClickListener(int ids, View.OnClickListener listener) {
      // Duplicate ids are allowed; initListener applies beans in insertion order, so the last
      // listener added for an id wins.
      listenerBeans.add(new ClickListenerBean(ids, listener));
      return this;
    }

    public Builder setResStyle(int resStyle) {
      this.resStyle = resStyle;
      return this;
    }

    public Builder setWidthDp(int width) {
      this.width = ViewUtils2.dpToPx(width);
      return this;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any nonzero byte becomes true.
     */
    public Builder(Parcel in) {
      this.height = in.readInt();
      this.width = in.readInt();
      this.cancelTouchOut = in.readByte() != 0;
      this.cancelable = in.readByte() != 0;
      this.interceptKeyDown = in.readByte() != 0;
      this.resStyle = in.readInt();
      this.resLayoutId = in.readInt();
      this.gravity = in.readInt();
      // Rebuilt beans have ids only, as ClickListenerBean writes no listener.
      this.listenerBeans = in.createTypedArrayList(ClickListenerBean.CREATOR);
    }

    public static final Creator<Builder> CREATOR = new Creator<Builder>() {
      @Override
      public Builder createFromParcel(Parcel source) {
        return new Builder(source);
      }

      @Override
      public Builder[] newArray(int size) {
        return new Builder[size];
      }
    };

    /**
     * Static accessors let the fragment read the Builder's private fields in onCreateView.
     */
    public static int getHeight(Builder builder) {
      return builder.height;
    }

    public static int getWidth(Builder builder) {
      return builder.width;
    }

    /**
     * Returns a raw List, which onCreateView assigns unchecked to a List of ClickListenerBean.
     */
    public static List getListenerBeans(Builder builder) {
      return builder.listenerBeans;
    }

    public static boolean isCancelTouchOut(Builder builder) {
      return builder.cancelTouchOut;
    }

    public static int getResStyle(Builder builder) {
      return builder.resStyle;
    }

    public static boolean isInterceptKeyDown(Builder builder) {
      return builder.interceptKeyDown;
    }

    public static int getResLayoutId(Builder builder) {
      return builder.resLayoutId;
    }

    public static boolean isCancelable(Builder builder) {
      return builder.cancelable;
    }

    public static int getGravity(Builder builder) {
      return builder.gravity;
    }

    public static OnViewCreatedListener getListener(Builder builder) {
      return builder.listener;
    }
  }

  /**
   * Receives the inflated root view from onCreateView before click and key listeners are attached.
   */
  public interface OnViewCreatedListener {
    void onViewCreated(View view);
  }
}
