/*
 * Shows a bottom dialog with the program guide of one channel. newInstance packs the channel id,
 * the top offset, the current program name, the selected index, the selected program id and the
 * record flag into arguments. onCreateView reads them, offsets the content, shows the program name
 * and adds an EPGFragment child with the same selection. The dialog listens on EventBus from
 * onCreate to onDestroy; a ChangeProgramEvent for its channel updates the title and dismisses it.
 * onStart pins the window to the bottom of the screen at full screen width with no dimming.
 */
package com.dravator.basic.rft.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import org.greenrobot.eventbus.ThreadMode;

public class ProgramGuideDialogFragment extends DialogFragment {
    /**
     * Set from arguments in onCreateView; onEvent compares it with each event's channel id.
     */
    public String channelId;
    public TextView programNameView;
    public boolean recordOpen;

    /**
     * The argument keys written here are the same ones read in onCreateView; changing one side
     * alone breaks the dialog.
     */
    public static ProgramGuideDialogFragment newInstance(int topMargin, boolean isOpenRecord, String channelId, String programName, int selectedIndex, String selectProgramId) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putInt("topMargin", topMargin);
        bundle.putString("programName", programName);
        bundle.putInt("SELECT_IDX", selectedIndex);
        bundle.putString("SELECT_PROGRAM_ID", selectProgramId);
        bundle.putBoolean("IS_OPEN_RECORD", isOpenRecord);
        ProgramGuideDialogFragment fragment = new ProgramGuideDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_BaseBottom_DimFalse);
        setCancelable(true);
        // Registered this early, so the dialog receives events even before its view exists;
        // onEvent checks programNameView for that case.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int selectedIndex = getArguments().getInt("SELECT_IDX");
        String selectProgramId = getArguments().getString("SELECT_PROGRAM_ID");

        if (null != getDialog()) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        }
        // Removes the decor view's padding and sets a blank background, so the content fills the
        // window edge to edge.
        Window window = getDialog().getWindow();
        //取消默认边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.layout_dialog_program_guides, container, false);
        // Any click that reaches the root view, meaning one not consumed by a child, dismisses the
        // dialog.
        view.setOnClickListener(view1 -> onCloseClick(view1));
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
            recordOpen = getArguments().getBoolean("IS_OPEN_RECORD");
            LinearLayout container1 = view.findViewById(R.id.content_layout);
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container1.getLayoutParams();
            // Pushes the content down by the caller's offset. For example, the listener screen
            // passes the strip position minus the status bar height.
            layoutParams.topMargin = getArguments().getInt("topMargin");
        }

        programNameView = view.findViewById(R.id.tv_current_program_name);
        final String title = getArguments().getString("programName");
        programNameView.setText(title);

        // The EPG fragment is added only when none was restored (after a configuration change the
        // child fragment manager already holds it), with commitAllowingStateLoss, so the add
        // cannot throw after state has been saved.
        if (getChildFragmentManager().findFragmentById(R.id.epg_fragment_container) == null) {
            // The child receives the record flag, channel id, selected index and selected program
            // id, so the guide opens on the program the caller passed in.
            EPGFragment epgFragment = EPGFragment.newInstance(recordOpen, channelId, selectedIndex, selectProgramId, false, 0);

            getChildFragmentManager().beginTransaction().add(R.id.epg_fragment_container, epgFragment).commitAllowingStateLoss();
        }

        return view;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent event) {
        // Events for other channels are ignored, so several open guides each react only to their
        // own channel.
        if (!TextUtils.equals(event.getBelongToChannelId(), channelId)) {
            return;
        }
        EPGBean bean = event.getEpgBean();
        if (programNameView != null) {
            programNameView.setText(bean.getTitle());
            // Dismissing with state loss allowed means a program change that arrives after state
            // was saved still closes the dialog.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialog_anim); // 添加动画
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0x0));

            dialogWindow.getDecorView().getLayoutParams();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                // Removes the dim behind the dialog, anchors it to the bottom and stretches it to
                // the full screen width.
                lp.dimAmount = 0f; //去掉阴影
                lp.gravity = Gravity.BOTTOM;
                lp.width = (int) DeviceUtils.getScreenWidth(this.getContext());
                dialogWindow.setAttributes(lp);
            }
        }
    }

}
