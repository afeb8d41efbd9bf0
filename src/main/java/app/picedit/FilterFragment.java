/*
 * Shows a picture with a horizontal strip of filter previews and reports the chosen result to an
 * EditCallback. onCreateView binds the views, loads the bitmap named by the URI argument, then
 * builds the strip. In that strip, four Filter2 instances are paired with string resources into
 * FilterItems and handed to a FilterAdapter along with the original bitmap. The adapter calls
 * onFilterApplied with each result, which becomes filteredBitmap and is shown in the large view.
 * Save passes filteredBitmap to the callback and Cancel reports a cancellation, and both hide the
 * fragment.
 */
package app.picedit;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;

import java.util.ArrayList;
import java.util.List;

import mv.FilterAdapter;
import mv.FilterAdapter.FilterListener;
import mv.FilterItem;
import app.listener.EditCallback;
import app.util.BitmapLoader;
import yx.DesaturateFilter;
import yx.Filter2;
import yx.GrainFilter;
import yx.TintFilter;
import yx.VignetteFilter;

/**
 * 图片处理-滤镜
 * Fragment形式做到版面中
 */

public class FilterFragment extends Fragment implements View.OnClickListener, FilterListener {


    /**
     * 确认完成、取消
     */
    public LinearLayout saveCancelContainer;
    public ImageButton saveButton, cancelButton;
    public TextView titleView;

    /**
     * 大图
     */
    public ImageView bigPictureView;
    /**
     * 原图，用于显示原图
     */
    public ImageView originalView;
    /**
     * 菜单列表
     */
    public RecyclerView recyclerView;
    /**
     * 原始图像
     */
    public Bitmap originalBitmap;
    /**
     * 处理后图像
     */
    public Bitmap filteredBitmap;
    /**
     * 已交给回调的图像，由调用方持有
     */
    private Bitmap deliveredBitmap;
    /**
     * 滤镜
     */
    public FilterAdapter filterAdapter;
    /**
     * 回调
     */
    public EditCallback callback;

    /**
     * 隐藏自身
     */
    public final void hideFragment() {
        // Needs an attached fragment because getActivity is dereferenced. hide keeps the fragment
        // and its views in the manager, so onDestroy does not run here.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //隐藏
        transaction.hide(this);
        transaction.commit();
    }

    /**
     * 构建滤镜
     */
    public final List<Filter2> buildFilters() {
        // Order matters: setupRecyclerView pairs position i of this list with position i of its
        // name array, so a new filter needs a name at the same position.
        List<Filter2> filters = new ArrayList<>();

        //虚光
        filters.add(new VignetteFilter(new PointF(0.5f, 0.5f),
                new float[]{0f, 0f, 0f},
                0.3f,
                0.75f
        ));

        //颗粒,模拟噪点
        filters.add(new GrainFilter(0.15f));

        //铨景
        filters.add(new TintFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.00f}));

        //褪色
        filters.add(new DesaturateFilter());
        return filters;
    }


    /**
     * 加载图片
     */
    public final void loadImageFromArguments() {
        // Needs arguments to be set, since getArguments is dereferenced. A missing URI or a failed
        // load leaves originalBitmap null, and the adapter is then built with null.
        Uri uri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (uri != null) {
            Bitmap bitmap = BitmapLoader.loadBitmap(getContext(), uri);
            if (bitmap != null) {
                originalBitmap = bitmap;
                bigPictureView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    public final void setupRecyclerView() {
        //RecyclerView的基本，
        //1.需要LayoutManager,一般用LinearLayoutManager或GridLayoutManager；
        //2.需要Adapter;

        //1.LayoutManager 设置
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        //添加分割线
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        //2.Adapter 设置
        List<FilterItem> filterItems = new ArrayList<>();
        List<Filter2> filters = buildFilters();
        //滤镜命名
        int[] filterIds = new int[]{R.string.filter_chongyin,R.string.filter_quxian,
                R.string.filter_zongjing, R.string.filter_danse};
        // filterIds is indexed by list position, so it needs at least as many entries as
        // buildFilters returns; as written, both have four.
        for (int i = 0; i < filters.size(); i++) {
            FilterItem item = new FilterItem(getResources().getString(filterIds[i]), filters.get(i));
            filterItems.add(item);
        }

        // The adapter gets originalBitmap as it stands after loadImageFromArguments, which may be
        // null. setOriginalBitmap passes a later bitmap to it.
        filterAdapter = new FilterAdapter(getActivity(), filterItems, originalBitmap);
        //添加滤镜处理，处理完成后回调到Adapter用于回调到Fragment显示大图
        filterAdapter.setListener(this);
        recyclerView.setAdapter(filterAdapter);
    }

    @Override
    public void onClick(View v) {
        // Cancel reports without touching filteredBitmap. Save sends filteredBitmap, which is
        // still null if no filter result has arrived.
        if (v.getId() == R.id.ib_picture_edit_bottom_cancel) {
            hideFragment();
            callback.bitmapEditCancel();
        } else if (v.getId() == R.id.ib_picture_edit_bottom_save) {
            hideFragment();
            // Remembering the handed-over bitmap keeps onDestroy from recycling it, since the
            // callback's receiver now holds it.
            deliveredBitmap = filteredBitmap;
            callback.bitmapEditFinish(filteredBitmap);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_filter, container, false);
        bigPictureView = (ImageView) rootView.findViewById(R.id.iv_filter_big_picture);
        originalView = (ImageView) rootView.findViewById(R.id.iv_original);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        saveCancelContainer = (LinearLayout) rootView.findViewById(R.id.bottom_container_save_cancel_ll);
        saveButton = (ImageButton) rootView.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = (ImageButton) rootView.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);

        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        //按住原图按钮时显示原始图片
        originalView.setOnClickListener(this);
        originalView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Pressing shows the original. Releasing shows filteredBitmap again, or the
                // original when no filter result exists yet. Returning false lets the view go on
                // handling the event.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        getBigPictureView(FilterFragment.this).setImageBitmap(getOriginalBitmap(FilterFragment.this));
                        break;
                    case MotionEvent.ACTION_UP:
                        getBigPictureView(FilterFragment.this).setImageBitmap(
                                getFilteredBitmap(FilterFragment.this) == null ? getOriginalBitmap(FilterFragment.this) : getFilteredBitmap(FilterFragment.this));
                        break;
                }
                return false;
            }
        });
        // The views must be bound before these calls, and the image must load before the strip is
        // built, since the adapter takes originalBitmap when it is constructed.
        loadImageFromArguments();
        setupRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (filterAdapter != null) {
            // The adapter is released before the bitmap it was given is recycled below.
            filterAdapter.release();
        }
        //释放Bitmap
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
        }
        // filteredBitmap is skipped when it is the one handed to the callback, so the receiver's
        // bitmap stays usable.
        if (filteredBitmap != null && filteredBitmap != deliveredBitmap && !filteredBitmap.isRecycled()) {
            filteredBitmap.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void onFilterApplied(int requestId, Bitmap bitmap) {
        // A null result is ignored, so the previous filtered image stays on screen.
        if (bitmap == null) {
            return;
        }
        this.filteredBitmap = bitmap;
        bigPictureView.setImageBitmap(bitmap);
    }

    public void setCallback(EditCallback callback) {
        this.callback = callback;
    }

    /**
     * Must run after onCreateView, because it dereferences bigPictureView and filterAdapter. A
     * null bitmap still reaches the adapter but leaves the displayed image unchanged.
     */
    public void setOriginalBitmap(Bitmap bitmap) {
        this.originalBitmap = bitmap;
        if (null != originalBitmap) {
            bigPictureView.setImageBitmap(originalBitmap);
        }
        filterAdapter.setBitmap(originalBitmap);
    }

    /**
     * These static accessors are read from the anonymous touch listener.
     */
    public static ImageView getBigPictureView(FilterFragment fragment) {
        return fragment.bigPictureView;
    }

    public static Bitmap getFilteredBitmap(FilterFragment fragment) {
        return fragment.filteredBitmap;
    }

    public static Bitmap getOriginalBitmap(FilterFragment fragment) {
        return fragment.originalBitmap;
    }
}
