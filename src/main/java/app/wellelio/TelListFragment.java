/*
 * A dialog that lists several phone numbers. newInstance stores the list in the arguments bundle,
 * initBundle reads it back into phones, and initWidget shows it in a RecyclerView. Tapping a
 * number requests CALL_PHONE and dials that number once the permission is granted; a denial only
 * shows a toast.
 */
package app.wellelio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.TelAdapter;

import com.blankj.utilcode.util.PhoneUtils;
import com.dravator.basic.core.utils.PermissionCallbackUtils;
import com.dravator.basic.core.utils.PermissionUtils;
import com.dravator.politics.gy.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import app.util.ToastUtils2;

import dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示多个电话号码
 */
public class TelListFragment extends BaseDialog {
    public List<String> phones;

    public static TelListFragment newInstance(List<String> phones) {
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because Bundle.putStringArrayList needs one, so
        // callers can pass any List, for example one from Arrays.asList.
        ArrayList<String> bindPhone = new ArrayList<>(phones);
        bundle.putStringArrayList("BIND_PHONE", bindPhone);
        TelListFragment fragment = new TelListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
        // Without arguments phones stays null.
        if (null != bundle) {
            this.phones = bundle.getStringArrayList("BIND_PHONE");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        RecyclerView rvTel = (RecyclerView) findViewById(R.id.rv_tel);
        TelAdapter telAdapter = new TelAdapter();
        rvTel.setLayoutManager(new LinearLayoutManager(context));
        rvTel.setAdapter(telAdapter);
        telAdapter.setList(phones);
        telAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The number comes from the adapter's data at the tapped position, so it matches the
            // row that was tapped.
            String phone = (String) adapter.getData().get(position);
            // Every tap asks for CALL_PHONE again. onGranted rechecks the grant before passing the
            // number to PhoneUtils.call.
            PermissionUtils.requestStoragePermission(getActivity(), "打电话", new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (ContextCompat.checkSelfPermission(
                            context, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    PhoneUtils.call(phone);
                }

                @Override
                public void onDenied(boolean b) {
                    ToastUtils2.show("请开启打电话权限");
                }

                @Override
                public void onOpenSettings() {
                    // The settings case hands this callback to
                    // PermissionCallbackUtils.dispatchResult.
                    PermissionCallbackUtils.dispatchResult(this);
                }

            }, Manifest.permission.CALL_PHONE);

        });
        // The divider is added only when the RecyclerView has none, so running initWidget again on
        // the same view does not stack a second half-dp divider.
        if (rvTel.getItemDecorationCount() == 0) {
            rvTel.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).
                    sizeResId(R.dimen.dimen0_5).
                    colorResId(R.color.theme_small_bg_color).
                    build());
        }
    }

    @Override
    public int getBackgroundColorRes() {
        // Transparent background for the dialog.
        return R.color.trans;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.priralor_layout_pick_tel;
    }

}
