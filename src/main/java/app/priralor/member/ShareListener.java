/*
 * Receiver that ShareChecker.share hands the context and share data to.
 */
package app.priralor.member;

import android.content.Context;

import com.dravator.basic.dao.model.response.priralor.PriraLorShareData;

/**
 * 分享监听器接口。
 */
public interface ShareListener {
    void onShare(Context context, PriraLorShareData data);
}
