/*
 * Bottom dialog that shows news items in a carousel with a page indicator and manages a shared
 * video player. initBundle reads the item list, and initWidget binds the header buttons and builds
 * the carousel and indicator only when the list is non-empty. On each page change the callback
 * updates the indicator, posts payload refreshes for the nearby items and releases the player if
 * it is playing under this dialog's tag. The lifecycle overrides pause, resume and release the
 * player only when its play tag equals getVideoPlayerTag(), with wasPlaying carrying state from
 * onPause to onResume.
 */
package widget;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.CarouselView3;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.media.XYVideoManager;
import app.news.carousel.CarouselPageTransformer;
import app.news.carousel.IndicatorAdapter;
import app.news.carousel.NewsFlashAdapter;
import app.util.DensityUtils;

import dialog.BaseDialog;

import java.util.List;

public class NewsFlashDialog extends BaseDialog {

    public CarouselView3 carousel;
    public RecyclerView indicatorRecycler;
    public List<NewsItemBean> newsList;
    /**
     * Written in onPause and read in onResume, so resume happens only for playback that was
     * running when the dialog paused.
     */
    public boolean wasPlaying = false;

    @Override
    public void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
        if (null != bundle) {
            // Items are read from the "contentList" parcelable list; without a bundle newsList
            // stays null.
            newsList = bundle.getParcelableArrayList("contentList");
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);

        //初始化布局
        ImageView ivCancelLeft1 = findViewById(R.id.iv_cancel_left1);
        ImageView ivMore = findViewById(R.id.iv_more);
        ImageView ivLogo = findViewById(R.id.iv_logo);
        ivLogo.setColorFilter(AppThemeInstance.getInstance().getThemeColor2());
        ivMore.setColorFilter(AppThemeInstance.getInstance().getThemeColor2());
        ivCancelLeft1.setColorFilter(AppThemeInstance.getInstance().getThemeColor2());

        ivCancelLeft1.setOnClickListener(v -> dismiss());

        ivMore.setOnClickListener((v) -> onMoreClick(v));

        carousel = findViewById(R.id.rv_banner);
        indicatorRecycler = findViewById(R.id.rv_indicator);
        setCancelable(true);
        // With no items the method returns early: no adapters are set, and the page callback and
        // indicator are never created.
        if (null == newsList || newsList.isEmpty()) {
            return;
        }
        initCarousel();
        initIndicator();
    }

    private void onMoreClick(View v) {
        // Opens the virtual channel with the alias "kuaixun".
        AppNavigator.openVirtualChannelByAlias(context, "kuaixun");

    }

    public final void refreshItemPayload(NewsFlashAdapter adapter, int position) {
        // Posted to the carousel's queue so the change notice runs after the current layout or
        // scroll pass instead of during it.
        carousel.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(position, Integer.valueOf(10));
            }
        });
    }

    public final void initCarousel() {
        // Example at density 3 with a 2000 px screen: (2000 - 300) * 3 / 4 = 1275 by integer
        // division, plus 570 px for 190 dp, gives 1845 px.
        int dialogHeight = (DensityUtils.getScreenHeight(context) - (int) DensityUtils.dpToPx(getContext(), 100)) * 3 / 4 + (int) DensityUtils.dpToPx(190);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) carousel.getLayoutParams();
        layoutParams.height = dialogHeight;
        carousel.setLayoutParams(layoutParams);
        carousel.setPageTransformers(new CarouselPageTransformer(context, 0.8f));
        carousel.setRecyclerOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The adapter gets the same play tag that the lifecycle methods compare against.
        NewsFlashAdapter newsFlashAdapter = new NewsFlashAdapter(newsList, getVideoPlayerTag());
        carousel.addPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Last selected adapter position, kept so the idle-state refresh targets the page that
            // was selected.
            int currentPosition = 0;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Once scrolling stops, the selected page gets the payload 10 update.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    refreshItemPayload(newsFlashAdapter, currentPosition);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                currentPosition = position;
                // The indicator receives the position mapped by getRealPosition, not the raw
                // adapter position.
                int newPosition = newsFlashAdapter.getRealPosition(position);
                refreshAdjacentItems(newsFlashAdapter, currentPosition);
                if (indicatorRecycler != null && indicatorRecycler.getAdapter() != null) {
                    ((IndicatorAdapter) indicatorRecycler.getAdapter()).setSelectedPosition(newPosition);
                }

                // A video started by this dialog is completed and released when the page changes,
                // so playback does not continue from a page that has left view.
                XYVideoManager gsyVideoManager = XYVideoManager.getInstance();
                if (gsyVideoManager.isPlaying()) {
                    if (gsyVideoManager.getPlayTag().equals(getVideoPlayerTag())) {
                        XYVideoManager.completeAndRelease();

                    }
                }

            }
        });
        newsFlashAdapter.setOnItemClickListener((info, position) -> onItemClick(info, position));
        carousel.setPages(newsFlashAdapter);
        // The first refreshes target getMiddlePosition(), so the setup assumes the carousel starts
        // on that page.
        refreshAdjacentItems(newsFlashAdapter, newsFlashAdapter.getMiddlePosition());
        refreshItemPayload(newsFlashAdapter, newsFlashAdapter.getMiddlePosition());
    }

    public final void initIndicator() {
        indicatorRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        indicatorRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen8).colorResId(R.color.trans).build());
        // One indicator item per news item, spaced by a transparent 8-dimen divider.
        indicatorRecycler.setAdapter(new IndicatorAdapter(newsList.size()));
    }

    private void onItemClick(NewsItemBean newsItemBean, int position) {
        AppNavigator.openNewsItem(context, newsItemBean);
    }

    /**
     * The simple class name is the play tag, so a subclass uses its own tag and the checks only
     * touch playback tagged with this dialog's class.
     */
    public String getVideoPlayerTag() {
        return this.getClass().getSimpleName();
    }

    public final void refreshAdjacentItems(NewsFlashAdapter newsFlashAdapter, final int position) {
        carousel.post(new Runnable() {
            @Override
            public void run() {
                // Payloads mark distance from the selected page: 0 for it, 1 for each neighbour
                // and 2 for two pages away, with index checks. Example: position 0 of 5 items
                // notifies 0, 1 and 2 only.
                newsFlashAdapter.notifyItemChanged(position, Integer.valueOf(0));
                if (position + 1 < newsFlashAdapter.getItemCount()) {
                    newsFlashAdapter.notifyItemChanged(position + 1, Integer.valueOf(1));
                }

                if (position - 1 >= 0) {
                    newsFlashAdapter.notifyItemChanged(position - 1, Integer.valueOf(1));
                }

                if (position + 2 < newsFlashAdapter.getItemCount()) {
                    newsFlashAdapter.notifyItemChanged(position + 2, Integer.valueOf(2));
                }

                if (position - 2 >= 0) {
                    newsFlashAdapter.notifyItemChanged(position - 2, Integer.valueOf(2));
                }
            }
        });
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white_p80;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.layout_dialog_bottom_news_flash;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public GradientDrawable createBackground() {
        GradientDrawable v = new GradientDrawable();
        float dimensionPixelOffset = DensityUtils.dpToPx(context, 16);
        // Radii are given as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners get 16 dp.
        v.setCornerRadii(new float[]{dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, 0, 0, 0, 0});
        v.setColor(ContextCompat.getColor(context, getBackgroundColorRes()));
        return v;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        XYVideoManager gsyVideoManager = XYVideoManager.getInstance();
        // Unlike onPause, this releases even when nothing is playing, as long as the stored tag
        // matches.
        if (gsyVideoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager gsyVideoManager = XYVideoManager.getInstance();
        // Recorded before pausing so onResume can tell whether it should resume playback.
        wasPlaying = gsyVideoManager.isPlaying();
        if (wasPlaying) {
            if (gsyVideoManager.getPlayTag().equals(getVideoPlayerTag())) {
                XYVideoManager.pauseVideoIfNotAudio();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlaying) {
            // The tag is checked again, since another screen may have taken over the player while
            // this one was paused.
            if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
                XYVideoManager.resumeVideoIfNotAudio();
            }
        }
    }
}
