/*
 * Hosts one routed fragment under a title bar whose text comes from the caller's intent. initViews
 * reads the service_name extra, shows the back button, sets the title and places the fragment in
 * the fl_body container. Tapping the back button finishes the activity.
 */
package com.dravator.module_politics.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.module_politics.R;
import com.dravator.module_politics.R2;

import router.RouterManager;

@Route(path = "/politics/NewPoliticActivity")
public class NewPoliticActivity extends BaseActivity {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;

    @BindView(R2.id.title_tv)
    public TextView tvTitle;

    public String serviceName;

    @Override
    public int getContentView() {
        return R.layout.activity_new_politic;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            serviceName = getIntent().getStringExtra("service_name");
        }
        leftBtn.setVisibility(View.VISIBLE);
        // The title is parsed as HTML, so markup in the extra is rendered. A null or empty extra
        // falls back to the politic string, which is parsed the same way.
        tvTitle.setText(Html.fromHtml(TextUtils.isEmpty(serviceName) ? getString(R.string.politic) : serviceName));
        Fragment fragment = (Fragment) RouterManager.getInstance().build("/politics/newPoliticFragment").navigation();
        showFragment(R.id.fl_body, fragment);
    }

    @OnClick({R2.id.left_btn})
    public void click(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }
}
