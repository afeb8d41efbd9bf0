/*
 * Picks a title colour from HistoryCache's read ids: one colour resource for items already read,
 * another for the rest.
 */
package app.channel;

import android.widget.TextView;

import com.dravator.basic.dao.R;

public class ReadMarker {
		public ReadMarker() {
		}
		public static void setTextColorByState(TextView titleTv, String newsId) {
				// The colour is set in both branches, so a reused TextView never keeps the colour
				// left by an earlier item.
				if (HistoryCache.getInstance().getReadIds().contains(newsId))
						titleTv.setTextColor(titleTv.getContext().getResources().getColor(R.color.color_99));
				else
						titleTv.setTextColor(titleTv.getContext().getResources().getColor(R.color.color_center_tit_22_dd));
		}
}
