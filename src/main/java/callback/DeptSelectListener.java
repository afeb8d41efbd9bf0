/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package callback;

import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData;

/**
 * 部门列表中选中一个部门时回调，position 为该列表所在的层级。
 */
public interface DeptSelectListener {

    void onDeptSelected(PriraLorDeptData data, int position);
}
