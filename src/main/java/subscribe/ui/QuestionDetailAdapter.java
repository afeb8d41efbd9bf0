/*
 * Shows the entries of a question detail in layouts for one, two or three pictures. It picks the
 * layout from each entry's file count. An entry whose own type is 0 uses the type the caller sets
 * with setType instead. A title string is also stored for the caller.
 */
package subscribe.ui;

import android.content.Context;

import app.ui.adapter.MultiTypeAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.QuestionDetailOnePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailThreePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailTwoPicHolder;

public class QuestionDetailAdapter extends MultiTypeAdapter<QueryQuestionDetailResponse, XYBaseViewHolder> {

    // view type for items whose type is 0
    public int type;
    public String title;

    /**
     * Only 205, 206 and 207 are registered here, so the value given to setType needs a layout
     * registered under that number.
     */
    public QuestionDetailAdapter(Context context) {
        super(context);
        registerItemType(205, R.layout.item_qa_one_pic, QuestionDetailOnePicHolder.class);
        registerItemType(206, R.layout.item_qa_two_pic, QuestionDetailTwoPicHolder.class);
        registerItemType(207, R.layout.item_qa_three_pic, QuestionDetailThreePicHolder.class);
    }

    @Override
    public String getItemKey(QueryQuestionDetailResponse queryQuestionDetailResponse) {
        return queryQuestionDetailResponse.getId();
    }


    @Override
    public int getTypeOf(QueryQuestionDetailResponse item) {
        // Type 0 takes precedence over any file count.
        if(item.getType() == 0) return type;
        if(item.getFiles() != null){
           // One to three files map to 205, 206 and 207. An empty list or more than three files
           // falls back to 205. For example, four files give 205.
           switch (item.getFiles().size()){
               case 1:
                   return 205;
               case 2:
                   return 206;
               case 3:
                   return 207;
               default:
                   return 205;
           }
        }
        // A null file list also uses the one-picture layout.
        return 205;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
