/*
 * ViewPager adapter that inflates one zoomable page per ImageModel and loads its image path with
 * Glide. The page's root view is the key the pager tracks: instantiateItem adds it to the
 * container and returns it, isViewFromObject compares by identity, and destroyItem removes that
 * same view. Taps post a PhotoClickEvent on the default EventBus rather than calling back.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.events.PhotoClickEvent;
import com.dravator.rmcb.dao.model.response.work.ImageModel;
import com.dravator.rmcb.databinding.RmcbItemImagePageBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 图片详情分页：每页一张可缩放的图片，点击图片发出 PhotoClickEvent。
 */
public class PicturesPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<ImageModel> images;

    public PicturesPagerAdapter(Context context, List<ImageModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for one.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RmcbItemImagePageBinding binding = RmcbItemImagePageBinding.inflate(LayoutInflater.from(context), container, false);
        // The progress bar is hidden at once; loading progress is not shown.
        binding.progressBar.setVisibility(View.GONE);
        binding.photoView.setOnPhotoTapListener((view, x, y) -> EventBus.getDefault().post(new PhotoClickEvent()));
        binding.photoView.setOnViewTapListener((view, x, y) -> EventBus.getDefault().post(new PhotoClickEvent()));
        Glide.with(context).load(images.get(position).getImgPath()).into(binding.photoView);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
