/*
 * Opens a screen that forwards the two int extras it was started with to a PoliticMoreFragment,
 * which it looks up by route path and shows in the fragment_more container.
 */
package com.dravator.module_politics.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.module_politics.R;
import com.dravator.module_politics.fragment.PoliticMoreFragment;

@Route(path = "/politics/PoliticMoreActivity")
public class PoliticMoreActivity extends BaseActivity {

    public static String POLITIC_TYPE = "POLITIC_TYPE";
    public static String CONTENT_TYPE = "CONTENT_TYPE";

    public int politicType;
    public int contentType;

    @Override
    public int getContentView() {
        return R.layout.activity_politic_more;
    }

    @Override
    public void initViews() {
        router.RouterManager.getInstance().inject(PoliticMoreActivity.this);
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra gives -1; if there is no intent at all, both fields stay at 0.
            politicType = intent.getIntExtra(POLITIC_TYPE, -1);
            contentType = intent.getIntExtra(CONTENT_TYPE, -1);
        }
        // The bundle reuses the intent-extra keys, so the fragment reads the values under
        // POLITIC_TYPE and CONTENT_TYPE.
        Bundle bundle = new Bundle();
        bundle.putInt(POLITIC_TYPE, politicType);
        bundle.putInt(CONTENT_TYPE, contentType);
        PoliticMoreFragment fg = (PoliticMoreFragment) router.RouterManager.getInstance().build("/politics/PoliticMoreFragment").with(bundle).navigation();
        showFragment(R.id.fragment_more, fg);
    }
}
