package listener;

import com.dravator.basic.dao.model.response.politics.UnitBean;

/**
 * A unit tag was tapped in the unit popup: its position, the unit and whether it is now checked.
 */
public interface OnUnitChooseListener {

    void onUnitChoose(int position, UnitBean unit, boolean checked);
}
