/*
 * Binds job-listing cards. Each card shows a wage range with its time unit, the post and business
 * names, a logo and two badge icons. Its comma-separated industry string becomes tags in a nested
 * RequireAdapter. A tag click is passed to this adapter's own item-click listener, so tapping a
 * tag acts like tapping the card.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudRctBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import image.loader.ImageHelper;

public class CloudRctAdapter extends BaseQuickAdapter<CloudRctBean, XYBaseViewHolder> {

    public CloudRctAdapter() {
        super(R.layout.item_cloud_rct);
    }

    // a tag click is forwarded as a click on the whole item
    private void onTagClick(XYBaseViewHolder helper, CloudRctBean cloudRctBean, BaseQuickAdapter adapter, View view, int position) {
        if(getOnItemClickListener() != null){
            // The position is looked up from the bean in this adapter's data, not taken from the
            // tag's own position in the nested list.
            getOnItemClickListener().onItemClick(this,helper.itemView, getItemPosition(cloudRctBean));
        }

    }


    @Override
    public void convert(@NonNull XYBaseViewHolder helper, CloudRctBean item) {
        String minimumWage = formatWage(item.getMinimumWage());
        String maximumWage = formatWage(item.getMaximumWage());
        String timeUnit;
        int salaryType = item.getSalaryType();
        // Salary type 1 gives a monthly unit and 2 a daily unit. Any other value, including 0,
        // falls back to hourly.
        switch (salaryType) {
            case 1:
                timeUnit = "月";
                break;
            case 2:
                timeUnit = "天";
                break;
            default:
                timeUnit = "小时";
                break;
        }
        String format = getContext().getString(R.string.wage_format, minimumWage, maximumWage, timeUnit);
        RecyclerView recyclerView = helper.getView(R.id.rv_tags);
        List<String> tags = splitIndustries(item.getIndustryInfo());
        // A new tag adapter is created and attached on every bind, so a recycled card never keeps
        // the previous job's tags.
        RequireAdapter adapter = new RequireAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(tags);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onTagClick(helper, item, quickAdapter, view, position);
        });

        helper.setText(R.id.tv_treatment, format);
        helper.setText(R.id.tv_position, item.getPostName());
        helper.setText(R.id.tv_enterprise_name, item.getBusinessName());

        ImageView ivLogo = helper.getImageView(R.id.iv_enterprise_logo);
        ImageHelper.newBuilder(getContext())
                .placeholder(R.drawable.ic_circle_replace)
                .tag(item.getLogo())
                .into(ivLogo);
        // Each badge is shown only when its flag is exactly 1; any other value hides it.
        helper.setVisible(R.id.iv_recommend, item.getRecommend() == 1);
        helper.setVisible(R.id.iv_famous_business, item.getFamousBusiness() == 1);
    }

    public final List<String> splitIndustries(String industries) {
        // A null or empty string gives an empty, mutable list and no tags.
        if (TextUtils.isEmpty(industries)) {
            return new ArrayList<>();
        }

        // String.split drops trailing empty strings, so "a,b," gives two tags, but "a,,b" keeps an
        // empty middle tag.
        String[] industryArray = industries.split(",");
        if (industryArray == null || industryArray.length == 0) {
            return new ArrayList<>();
        }
        // Arrays.asList returns a fixed-size list backed by the array, unlike the empty-case
        // results.
        return Arrays.asList(industryArray);
    }

    public final String formatWage(int wage) {
        String fWage = String.valueOf(wage);
        // Only wages strictly above 1000 are shortened. For example, 1500 becomes "1.5k" and 12000
        // becomes "12.0k", while 1000 stays "1000".
        if (wage > 1000) {
            fWage = new DecimalFormat("#.0").format(wage / 1000f) + "k";
        }
        return fWage;
    }
}
