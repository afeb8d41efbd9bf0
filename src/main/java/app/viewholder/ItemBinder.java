/*
 * Base for binders that fill a CommonViewHolder subtype from one data item at a position, keeping
 * the adapter they serve for subclasses.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBinder<D extends RecyclerView.Adapter, V extends CommonViewHolder, T> {
    
    private final D adapter;
    
    public ItemBinder(D adapter){
        this.adapter = adapter;
    }
    
    public D getAdapter(){
        return adapter;
    }
    
    public abstract void bindData(V item, T data, int position);
}
