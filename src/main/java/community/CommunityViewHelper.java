/*
 * Static helpers that bind street data, a single StreetBean or a list, to a CommunityWrapper.View.
 */
package community;

import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;

import java.util.List;

public final class CommunityViewHelper {

    public static void bindStreet(final CommunityWrapper.View view, StreetBean streetBean) {
    }

    public static void bindStreetList(final CommunityWrapper.View view, List<StreetBean> streetBeans) {
    }
}
