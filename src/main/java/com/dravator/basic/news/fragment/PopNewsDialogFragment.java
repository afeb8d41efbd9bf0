/*
 * Shows one PopDataBean in a centred, cancelable dialog with a title, an image loaded through
 * Glide and a close button. newInstance stores the bean as a Parcelable argument under "data".
 * onViewCreated reads it back, sizes the window and the card, and wires the image to open the
 * popup's target through AppNavigator before dismissing. Tapping close or touching outside only
 * dismisses the dialog.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.news.R;

import app.util.FeatureToggle;
import app.util.GlideImageLoader;
import app.util.ViewUtils2;

public class PopNewsDialogFragment extends DialogFragment {

    public PopDataBean popData;
    public ImageView popImage;

    /**
     * Build the dialog through this method, because onViewCreated returns early when there are no
     * arguments and leaves the dialog unconfigured.
     */
    public static PopNewsDialogFragment newInstance(PopDataBean data) {
        PopNewsDialogFragment fragment = new PopNewsDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the window is set to WRAP_CONTENT later, and the card width is
        // set in code.
        return inflater.inflate(R.layout.item_pop_news, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The FeatureToggle window setup runs before the argument check, so it also applies when
        // no data was passed.
        if (getDialog() != null) {
            FeatureToggle.getInstance().prepareWindow(getDialog().getWindow());
            FeatureToggle.getInstance().decorateWindow(getDialog().getWindow());
        }
        // Without arguments none of the window, title or image setup below happens.
        if (getArguments() == null)
            return;
        popData = getArguments().getParcelable("data");
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        View card = view.findViewById(R.id.card_pop);
        ViewGroup.LayoutParams lp = card.getLayoutParams();
        // The card is the screen width minus 120dp. For example, on a 1080px screen at density 3
        // that is 1080 − 360 = 720px, leaving 60dp on each side.
        lp.width = ViewUtils2.getScreenWidth(view.getContext()) - ViewUtils2.dpToPx(120);
        card.setLayoutParams(lp);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            onCloseClick(v);
        });
        ((TextView)view.findViewById(R.id.group_tv_title)).setText(popData.getTitle());
        // grid_view is hidden when the title is empty or when showType is 1.
        if(TextUtils.isEmpty(popData.getTitle()) || popData.getShowType() == 1){
            view.findViewById(R.id.grid_view).setVisibility(View.GONE);
        }
        popImage = view.findViewById(R.id.iv_pic);
        // The same loading drawable is used as both the placeholder and the error image.
        GlideImageLoader.displayWithSize(1,view.getContext(), popImage, popData.getEjectUrl(), R.drawable.vc_image_loading_pop, R.drawable.vc_image_loading_pop);
        popImage.setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    /**
     * Opens the popup's target first, then closes the dialog.
     */
    private void onConfirmClick(View view){
        AppNavigator.openPopData(getContext(), popData);
        dismiss();
    }

    private void onCloseClick(View view){
        dismiss();
    }
}
