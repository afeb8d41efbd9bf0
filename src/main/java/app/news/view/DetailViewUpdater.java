/*
 * Static hooks that take a DetailWrapper.View and a CommonResponse; both bodies are empty, so
 * calling either changes nothing.
 */
package app.news.view;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;

public final class DetailViewUpdater {

    public static void showDetail(DetailWrapper.View view, CommonResponse mResp) {

    }

    public static void showDetailError(DetailWrapper.View view, CommonResponse mResp) {

    }
}
