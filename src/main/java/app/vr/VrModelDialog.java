/*
 * Shows a right-side panel of eight text options and reports which one the user taps. newInstance
 * stores the starting index under "select". onCreateView inflates the layout, wires all eight
 * views and highlights that index by alpha. Each click maps the view id to an index from 0 to 7,
 * passes it to modelSelectListener and redoes the highlight. onStart shapes the window into a 140
 * dp wide, full-height, undimmed, transparent column on the right, and dismiss is overridden to do
 * nothing.
 */
package app.vr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dravator.basic.news.R;

import app.util.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

public class VrModelDialog extends DialogFragment implements View.OnClickListener {
  public TextView model1View;
  public TextView model2View;
  public TextView model3View;
  public TextView model4View;
  public TextView model5View;
  public TextView model6View;
  public TextView model7View;
  public TextView model8View;
  public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

  public interface ModelSelectListener{
    void onModelSelected(int index);
  }

  public ModelSelectListener modelSelectListener;
  /**
   * Pixels subtracted from the display height in getAvailableHeight. Stays 0 unless setTopOffset
   * is called.
   */
  public int topOffset = 0;

  /**
   * The index highlighted at start, read from the "select" argument. Clicks change alpha but do
   * not update this field.
   */
  public int selectedIndex;

  /**
   * Filled in onCreateView in order from model1View to model8View, so a view's position in the
   * list equals the index that onClick and highlightModel use.
   */
  public List<TextView> modelViews = new ArrayList<>();

  public static VrModelDialog newInstance(int select) {
    VrModelDialog fragment = new VrModelDialog();
    Bundle args = new Bundle();
    args.putInt("select", select);
    fragment.setArguments(args);
    return fragment;
  }

  public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
    return bottomSheetBehavior;
  }

  /**
   * Starts from the heightPixels of the activity's display. When a context and a WindowManager are
   * available, it replaces that with the display size height minus topOffset: a 2340-pixel display
   * with topOffset 100 gives 2240. It needs an attached activity, because getActivity() is
   * dereferenced first.
   */
  public int getAvailableHeight() {
    WindowManager windowManager = getActivity().getWindowManager();
    DisplayMetrics outMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(outMetrics);
    int availableHeight = outMetrics.heightPixels;
    Context context = getContext();
    if (context != null) {
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      Point size = new Point();
      if (wm != null) {
        wm.getDefaultDisplay().getSize(size);
        availableHeight = size.y - getTopOffset();
      }

    }
    return availableHeight;
  }

  public int getTopOffset() {
    return topOffset;
  }

  public void setModelSelectListener(ModelSelectListener modelSelectListener) {
    this.modelSelectListener = modelSelectListener;
  }

  /**
   * Sets alpha 1 on the view at index and 0.5 on every other view. An index outside the list dims
   * everything.
   */
  public final void highlightModel(int index){
    for (int i = 0; i < modelViews.size(); i++){
      if(i == index){
        modelViews.get(i).setAlpha(1f);
      }else{
        modelViews.get(i).setAlpha(0.5f);
      }
    }
  }

  public void setTopOffset(int topOffset) {
    this.topOffset = topOffset;
  }

  @Override
  public void dismiss() {
    // 忽略关闭请求
  }

  @Override
  public void onClick(View v) {
    // With no listener set, a click does nothing at all, and the highlight stays unchanged.
    if(v.getId() == R.id.vr_model_1){
      if(modelSelectListener != null){
        modelSelectListener.onModelSelected(0);
        highlightModel(0);
      }
    }else if(v.getId() == R.id.vr_model_2){
      if(modelSelectListener != null){
        modelSelectListener.onModelSelected(1);
        highlightModel(1);
      }
    }
    else if(v.getId() == R.id.vr_model_3){
      if(modelSelectListener != null){
        modelSelectListener.onModelSelected(2);
        highlightModel(2);
      }
    }
    else if(v.getId() == R.id.vr_model_4){
      if(modelSelectListener != null){
        modelSelectListener.onModelSelected(3);
        highlightModel(3);
      }
    }else if(v.getId() == R.id.vr_model_5){
      if(modelSelectListener != null){
        modelSelectListener.onModelSelected(4);
        highlightModel(4);
      }
    }
    else if(v.getId() == R.id.vr_model_6){
      if(modelSelectListener != null){
        modelSelectListener.onModelSelected(5);
        highlightModel(5);
      }
    }
    else if(v.getId() == R.id.vr_model_7){
      if(modelSelectListener != null){
        modelSelectListener.onModelSelected(6);
        highlightModel(6);
      }
    }
    else if(v.getId() == R.id.vr_model_8){
      if(modelSelectListener != null){
        modelSelectListener.onModelSelected(7);
        highlightModel(7);
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The layout is inflated without a parent, so the container argument is not used.
    View view = View.inflate(getContext(), R.layout.dialog_vr_landscape, null);
    model1View = view.findViewById(R.id.vr_model_1);
    model2View = view.findViewById(R.id.vr_model_2);
    model3View = view.findViewById(R.id.vr_model_3);
    model4View = view.findViewById(R.id.vr_model_4);
    model5View = view.findViewById(R.id.vr_model_5);
    model6View = view.findViewById(R.id.vr_model_6);
    model7View = view.findViewById(R.id.vr_model_7);
    model8View = view.findViewById(R.id.vr_model_8);
    // All eight views get this click handler, and all eight are added to modelViews below.
    model8View.setOnClickListener(this);
    model1View.setOnClickListener(this);
    model2View.setOnClickListener(this);
    model3View.setOnClickListener(this);
    model4View.setOnClickListener(this);
    model5View.setOnClickListener(this);
    model6View.setOnClickListener(this);
    model7View.setOnClickListener(this);
    modelViews.add(model1View);
    modelViews.add(model2View);
    modelViews.add(model3View);
    modelViews.add(model4View);
    modelViews.add(model5View);
    modelViews.add(model6View);
    modelViews.add(model7View);
    modelViews.add(model8View);
    // Without arguments, selectedIndex keeps its default of 0 and the first option is highlighted;
    // newInstance(3) highlights model4View.
    if(getArguments() != null){
      selectedIndex = getArguments().getInt("select", 0);
    }
    highlightModel(selectedIndex);
    return view;
  }

  @Override
  public void onStart() {
      super.onStart();
      // Gravity RIGHT with a 140 dp width and a MATCH_PARENT height forms the side column.
      // dimAmount 0 leaves the content behind undarkened, and the transparent background lets only
      // the inflated layout's own background show.
      Window dialogWindow = getDialog().getWindow();
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      lp.dimAmount = 0.0f;
      lp.gravity = Gravity.RIGHT;
      lp.width = ViewUtils2.dpToPx(140.0f);
      lp.height = WindowManager.LayoutParams.MATCH_PARENT;

      dialogWindow.setAttributes(lp);
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

}
