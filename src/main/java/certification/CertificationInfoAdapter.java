/*
 * Single-type list adapter: every item, whatever T is, is bound by CertificationInfoHolder with
 * the certification item layout.
 */
package certification;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.certification.holder.CertificationInfoHolder;
import com.dravator.modle_media_certification.R;

import app.ui.adapter.MultiTypeAdapter;

public class CertificationInfoAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    public CertificationInfoAdapter(Context context) {
        super(context);
        registerItemType(0, R.layout.item_certification_holder, CertificationInfoHolder.class);
    }

    @Override
    public int getTypeOf(T item) {
        // Always type 0, the only type registered in the constructor.
        return 0;
    }

    @Override
    public String getItemKey(T item) {
        // No per-item key; null is returned for every item.
        return null;
    }
}
