/*
 * A dialog that lists gas companies' customer service numbers for one category, pipeline or
 * bottled, chosen by the type argument. newInstance puts the type into the arguments and
 * initBundle reads it. initWidget sets the title, wires up the list and fetches every category
 * from GasCompanyApi, keeping only the one whose type matches. A company with several numbers
 * opens TelListFragment so one can be picked; a single number is dialed directly once CALL_PHONE
 * is granted. createBackground rounds the dialog's top corners.
 */
package app.wellelio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.GasCompanyApi;

import app.channel.LifecycleBinder;

import network.SignInDataHandler;

import app.preview.PriraLorGasCompanyAdapter;

import app.util.DensityUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.dravator.basic.core.utils.PermissionCallbackUtils;
import com.dravator.basic.core.utils.PermissionUtils;
import com.dravator.basic.dao.model.response.priralor.PriraLorGasCompanyClassificationData;
import com.dravator.basic.dao.model.response.priralor.PriraLorGasCompanyData;
import com.dravator.politics.gy.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import app.util.ToastUtils2;

import dialog.BaseDialog;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;

/**
 * 天然气、瓶装液化气 客服电话选择
 */
public class WelleLioTelFragment extends BaseDialog {
    /**
     * These are the category codes compared with type: bottledType is 1 and pipelineType keeps the
     * int default 0. Both are static and not final, so changing either one affects every instance.
     */
    public static int bottledType = 1, pipelineType;
    public int type;

    public static WelleLioTelFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        WelleLioTelFragment fragment = new WelleLioTelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
        if (null != bundle) {
            // getInt returns 0 for a missing key, which equals pipelineType, so arguments without
            // "type" give the pipeline title and list; a null bundle leaves type at 0 as well.
            type = bundle.getInt("type");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // A type matching neither code leaves the title as the layout sets it.
        if (type == pipelineType) {
            tvTitle.setText(getString(R.string.priralor_gas_pipeline));
        } else if (type == bottledType) {
            tvTitle.setText(getString(R.string.priralor_bottled_liquefied_gas));
        }
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        RecyclerView mRvTel = (RecyclerView) findViewById(R.id.rv_tel);
        PriraLorGasCompanyAdapter adapter = new PriraLorGasCompanyAdapter();
        mRvTel.setLayoutManager(new LinearLayoutManager(context));
        mRvTel.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PriraLorGasCompanyData item = (PriraLorGasCompanyData) adapter1.getData().get(position);
            String phone = item.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Numbers in one field are separated by the full-width comma. For example,
                // "12345，67890" splits into two entries and opens TelListFragment with both, while
                // a value without that comma goes straight to the permission request. An empty or
                // null phone does nothing.
                if (phone.split("，").length > 1) {
                    TelListFragment.newInstance(Arrays.asList(phone.split("，")))
                            .showDialog(getChildFragmentManager());
                } else {
                    //申请打电话权限
                    PermissionUtils.requestStoragePermission(getActivity(), "打电话", new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The grant is checked again before dialing, so PhoneUtils.call only
                            // runs while CALL_PHONE is actually held.
                            if (ContextCompat.checkSelfPermission(
                                    context, Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            PhoneUtils.call(item.getPhone());
                        }

                        @Override
                        public void onDenied(boolean b) {
                            ToastUtils2.show("请开启打电话权限");
                        }

                        @Override
                        public void onOpenSettings() {
                            PermissionCallbackUtils.dispatchResult(this);
                        }

                    }, Manifest.permission.CALL_PHONE);
                }
            }
        });

        // The divider is added only once per RecyclerView. Each divider is inset 8dp on the left
        // and 16dp on the right, converted to pixels on every call.
        if (mRvTel.getItemDecorationCount() == 0) {
            mRvTel.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).
                    sizeResId(R.dimen.dimen0_5).colorResId(R.color.theme_small_bg_color).
                    marginProvider(new HorizontalDividerItemDecoration.MarginProvider() {
                        @Override
                        public int dividerLeftMargin(int position, RecyclerView parent) {
                            return (int) DensityUtils.dpToPx(context, 8);
                        }

                        @Override
                        public int dividerRightMargin(int position, RecyclerView parent) {
                            return (int) DensityUtils.dpToPx(context, 16);
                        }
                    }).build());
        }
        //获取燃气公司电话信息
        SignInDataHandler.getInstance().getClient().create(GasCompanyApi.class).getGasCompanyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindContext(context))
                .subscribe(new Observer<List<PriraLorGasCompanyClassificationData>>() {

                    // The request runs on the io scheduler and results are delivered on the main
                    // thread, so onNext can update the adapter directly. The Disposable is not
                    // kept here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<PriraLorGasCompanyClassificationData> priraLorGasCompanyClassificationData) {
                        if (null != priraLorGasCompanyClassificationData) {
                            // Every category whose type matches replaces the adapter list, so if
                            // several match, the last one wins. When none match, or a match has a
                            // null list, the list is left as it was.
                            priraLorGasCompanyClassificationData.forEach(item -> {
                                if (item.getType() == type) {
                                    if (null != item.getList()) {
                                        adapter.setList(item.getList());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Failures are only logged under the tag gas_tel; the list keeps its
                        // current content and the user sees no message.
                        Log.e("gas_tel", "onError: " + ex.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public int getBackgroundColorRes() {
        // White, which is also the fill that createBackground applies.
        return R.color.white;
    }


    @Override
    public int getContentLayoutRes() {
        return R.layout.priralor_layout_gas_alarm_tel;
    }

    @Override
    public GradientDrawable createBackground() {
        final GradientDrawable background = new GradientDrawable();
        float roundDimen = DensityUtils.dpToPx(context, 12);
        // The radii come in (x, y) pairs for top-left, top-right, bottom-right and bottom-left, so
        // the two top corners get a 12dp radius and the bottom corners stay square.
        background.setCornerRadii(new float[]{
                roundDimen, roundDimen,
                roundDimen, roundDimen,
                0, 0,
                0, 0
        });
        background.setColor(ContextCompat.getColor(context, getBackgroundColorRes()));
        return background;
    }
}
