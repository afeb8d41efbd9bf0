/*
 * Lists channel entries with an icon and a name. The entry whose link contains the auth page path
 * gets a verify badge. A full bind shows the badge only when the current user's verifyState is 1.
 * A partial rebind with the verify payload shows the badge from the link alone, without reading
 * the user.
 */
package me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

import java.util.List;

import app.user2.UserManager;
import app.util.GlideImageLoader;

public class ChannelJxxwAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    /**
     * Holds the same value as the literal that the payload convert compares against.
     */
    public static final String PAYLOAD_VERIFY = "verify";


    public ChannelJxxwAdapter() {
        super(R.layout.item_me_jxxw);
    }

    public ChannelJxxwAdapter(@Nullable List<ChannelBean> data) {
        super(R.layout.item_me_jxxw, data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.iv_me);
        GlideImageLoader.displayWithSize(0, imageView.getContext(), imageView, item.getIcon(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getName());
        String linkUrl = item.getLinkUrl();
        // A null or empty link skips the check. Only links containing the auth page path qualify.
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
            UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
            // If there is no user info, or verifyState is anything other than 1, the badge
            // visibility is left untouched.
            if (userInfo != null && userInfo.getVerifyState() == 1) {
                helper.setVisibility(R.id.iv_verify, View.VISIBLE);
            }
        }
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, ChannelBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if(!payloads.isEmpty()){
            for (Object p:payloads) {
                // Payloads that are not this exact string are ignored. Several matching payloads
                // only repeat the same visibility call.
                if(p instanceof String && "verify".equals(p)){
                    String linkUrl = item.getLinkUrl();
                    if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("ykb/index.html#/pages/auth/auth")) {
                        helper.setVisibility(R.id.iv_verify, View.VISIBLE);
                    }
                }
            }
        }
    }

}
