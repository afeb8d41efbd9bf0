package app.live;

import com.dravator.basic.dao.model.response.allive.RechargePresetBean;

/**
 * Two callbacks for a recharge preset: selected, then confirmed.
 */
public interface RechargePresetListener {
    void onPresetSelected(RechargePresetBean preset);
    void onPresetConfirmed(RechargePresetBean preset);
}
