/*
 * Shows program search results as item_search_program rows: the title with the search keyword
 * highlighted in getThemeColor2, plus a cover image loaded through GlideImageLoader.
 */
package app.search2;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.main.R;

import app.util.GlideImageLoader;
import app.util.StringUtils2;

public class ProgramSearchAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {
    public String keyword;

    public ProgramSearchAdapter(String str) {
        super(R.layout.item_search_program);
        // The keyword is fixed here and there is no setter, so a new query needs a new adapter or
        // a write to the public field.
        this.keyword = str;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull BaseViewHolder baseViewHolder, VodProgramBean vodProgramBean) {
        ((TextView) baseViewHolder.getView(R.id.tv_title)).setText(StringUtils2.highlightKeyword(AppThemeInstance.getInstance().getThemeColor2(), vodProgramBean.getTitle(), this.keyword));
        // Uses getCoverImg_s and falls back to getCoverImg when it is null or empty;
        // vc_default_image_4_3 is the fallback drawable.
        GlideImageLoader.displayImageWithRadius(0, getContext(), (ImageView) baseViewHolder.getView(R.id.iv_img), TextUtils.isEmpty(vodProgramBean.getCoverImg_s()) ? vodProgramBean.getCoverImg() : vodProgramBean.getCoverImg_s(), R.drawable.vc_default_image_4_3);
    }
}
