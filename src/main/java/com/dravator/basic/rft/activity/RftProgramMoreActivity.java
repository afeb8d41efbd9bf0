/*
 * Shows the full program list in a titled screen by filling fl_content with a fragment chosen from
 * the launch extras. handleIntentExtras stores the extras in fields, and createFragment, called
 * from initData, reads those fields. The extras must therefore be handled before initData runs. A
 * vodType of 1 opens a search-result fragment, and any other value opens the channel's program
 * list.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.ActivityRftProgramMoreBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

// 看全部节目单
@Route(path = "/rft/RftProgramMoreActivity")
public class RftProgramMoreActivity extends BaseTitleActivity<ActivityRftProgramMoreBinding> {

  /**
   * Stays 0 when there are no extras or no vodType entry, which selects the program-list fragment.
   */
  public int vodType = 0;
  public String searchKey;
  public String channelId;
  public List<VodProgramBean> vodPrograms;

  @Override
  public boolean handleIntentExtras(Bundle extras) {
    if (extras != null) {
      channelId = extras.getString("channelId");
      // pageIndex is inherited. The value read here is passed on as page_num to the list fragment.
      pageIndex = extras.getInt("page_num");

      vodType = extras.getInt("vodType");

      searchKey = extras.getString("search_key");
      // The parcelable list is passed on unchanged to the list fragment under the same RFTDATA
      // key.
      vodPrograms = extras.getParcelableArrayList("RFTDATA");
    }
    return super.handleIntentExtras(extras);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    Fragment fragment = createFragment();
    int frameLayoutId = R.id.fl_content;
    showFragment(frameLayoutId, fragment);
  }

  /**
   * Both routes return the object that ARouter's navigation produces, and the cast assumes each
   * path is registered as a Fragment.
   */
  public final Fragment createFragment() {
    if (vodType == 1) {
      return  (Fragment) ARouter.getInstance().build("/main/SearchProgramFragment")
              .withString("search_key", searchKey)
              .navigation();
    }
    else{
      // isDetail2 is always true from this screen. channelId and vodPrograms may be null when the
      // extras lacked them.
      return  (Fragment) ARouter.getInstance().build("/rft/RftProgramVodListFragment")
              .withString("channelId", channelId)
              .withInt("page_num", pageIndex)
              .withBoolean("isDetail2", true)
              .withParcelableArrayList("RFTDATA", (ArrayList) vodPrograms)
              .navigation();
    }
  }

  @Override
  public void initWidget(Bundle savedInstanceState) {
    super.initWidget(savedInstanceState);
    titleBar.setTitle(R.string.wholeShow);
    // The left button closes this activity.
    titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClick);
    titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
    divider.setVisibility(View.GONE);
  }

  private void onBackClick(View view) {
    finish();
  }
}
