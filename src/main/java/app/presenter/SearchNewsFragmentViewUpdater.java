/*
 * One static hook taking a search view with a VOD program list.
 */
package app.presenter;

import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

/**
 * 空实现的视图回调。
 */
public final class SearchNewsFragmentViewUpdater {


    /**
     * Neither the view nor the program list is read.
     */
    public static void showVodPrograms(SearchNewsFragmentWrapper.View view, VodProgramListResult result) {
    }

}
