/*
 * Binds news items in a multi-type list where only content type 17 has a registered layout and
 * holder. liveId and liveFlag are stored through setters and read back through getters, with no
 * other use in this class.
 */
package app.ui.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsReporterLiveHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 直播item模板
 */
public class LiveReporterAdapter extends MultiTypeAdapter<NewsItemBean, XYBaseViewHolder> {

  public String liveId;
  public boolean liveFlag;

  public LiveReporterAdapter(Context context) {
    super(context);
    registerItemType(17, R.layout.news_item_reporter_live_video,NewsReporterLiveHolder.class);
  }

  @Override
  public String getItemKey(NewsItemBean item) {
    return item.getId();
  }

  @Override
  public int getTypeOf(NewsItemBean item) {
    int contentType = item.getContentType();
    // Any other content type maps to 0, and this class registers nothing for type 0.
    if (contentType == 17) {
      return contentType;
    }
    return 0;
  }

  public String getLiveId() {
    return liveId;
  }

  public void setLiveId(String liveId) {
    this.liveId = liveId;
  }

  public boolean isLiveFlag() {
    return liveFlag;
  }

  public void setLiveFlag(boolean liveFlag) {
    this.liveFlag = liveFlag;
  }
}
