/*
 * Runs a form screen that submits a new entry of the kind given by politicType or, in reply mode,
 * a follow-up on the entry whose id arrives as qaId. initViews reads the Intent extras, sets up
 * the title bar, and calls setupContent, which shows the mode's rows and asks the presenter for
 * the unit list and complaint codes. Text watchers and the complaint-type selection call
 * updateSubmitState. The right title text calls submit, which checks the visible fields and then
 * calls submitQa or submitQuestion. Media picked through the bottom dialog returns under request
 * code 188, and the presenter's status-200 callbacks post AddPoliticEvent and finish.
 */
package com.dravator.module_politics.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.CodeListBean;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.model.response.politics.UnitBean;
import com.dravator.basic.dao.presenter.politics.PoliticAddPresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticAddWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.module_politics.R;
import com.dravator.module_politics.R2;
import com.dravator.module_politics.event.AddPoliticEvent;
import com.dravator.module_politics.widget.ChooseUnitPopWindow;
import com.dravator.xinhuasdk.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util.ScrollableEditTouchListener;
import app.util.FileSizeFormatter;
import app.util.ToastUtils2;

import app.ui.widget.LoadingDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.politics.ui.ComplainTypeAdapter;

import io.reactivex.Observer;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import app.ui.adapter.PictureGridAdapter;

import router.RouterManager;

import app.user2.UserManager;

/**
 * @description 发文界面
 */
@Route(path = "/politics/PoliticAddQaActivity")
public class PoliticAddQaActivity extends BaseActivity<PoliticAddPresenter>
        implements PoliticAddWrapper.View, PictureGridAdapter.OnAddPicClickListener, View.OnClickListener {
    /**
     * Intent extra keys read in initViews: KEY_TYPE carries one of the TYPE_ values, KEY_REPLY
     * switches to the follow-up form, and KEY_QA_ID is the id sent with a follow-up.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_REPLY = "reply";
    public static final String KEY_QA_ID = "qa_id";
    /**
     * Besides being sent as politicType, these values index the title and unit-label string arrays
     * as politicType - 1, so TYPE_CONSULT picks element 0. A missing extra gives 0, which matches
     * no array slot and leaves those texts unchanged.
     */
    public static final int TYPE_CONSULT = 1;
    public static final int TYPE_COMPLAINT = 2;
    public static final int TYPE_MAIL = 3;
    /**
     * Limit for both the grid adapter and the image picker. Video picking uses a limit of 1
     * instead.
     */
    public static final int MAX_SELECT_COUNT = 9;
    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.right_tv)
    public TextView rightTv;

    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.et_title)
    public EditText etTitle;
    @BindView(R2.id.clear_title)
    public ImageView clearTitle;

    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.tv_length)
    public TextView tvLength;

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * mediaList backs the adapter. onActivityResult replaces it with a new list rather than
     * changing it in place, so the adapter is handed each new list.
     */
    public PictureGridAdapter mediaAdapter;
    public List<LocalMedia> mediaList = new ArrayList<>();

    @BindView(R2.id.rl_unit)
    public RelativeLayout rlUnit;
    @BindView(R2.id.tv_unit_selected)
    public TextView tvUnitSelected;

    /**
     * Filled by handleGetUnitList. Each index here equals the picker option index that
     * onUnitSelected receives.
     */
    public List<UnitBean> units = new ArrayList<>();
    /**
     * Stays null until a unit is picked. submitQa sends a handle id only when it is set.
     */
    public UnitBean selectedUnit;

    @BindView(R2.id.rl_name)
    public RelativeLayout rlName;
    @BindView(R2.id.et_name)
    public EditText etName;
    @BindView(R2.id.clear_name)
    public ImageView clearName;

    @BindView(R2.id.rl_phone)
    public RelativeLayout rlPhone;
    @BindView(R2.id.et_phone)
    public EditText etPhone;
    @BindView(R2.id.clear_phone)
    public ImageView clearPhone;
    @BindView(R2.id.open_button)
    public MyToggleButton openButton;

    @BindView(R2.id.rl_public)
    public RelativeLayout rlPublic;

    @BindView(R2.id.rl_complain_type)
    public RelativeLayout rlComplainType;
    @BindView(R2.id.rv_complain_type)
    public RecyclerView rvComplainType;
    /**
     * complainTypes backs the adapter. submitQa reads its code at the adapter's selected position.
     */
    public ComplainTypeAdapter complainTypeAdapter;
    public List<CodeListBean> complainTypes = new ArrayList<>();

    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_phone)
    public TextView tvPhone;
    @BindView(R2.id.tv_unit)
    public TextView tvUnit;
    @BindView(R2.id.tv_public)
    public TextView tvPublic;

    /**
     * Created once in initViews. Its buttons are bound in initFileTypeDialogView when the dialog's
     * view is built.
     */
    public CommonDialogFragment bottomDialog;
    public Button imageButton;
    public Button videoButton;

    /**
     * Set from the Intent extras before the title bar and content are set up. Both of those read
     * these values.
     */
    public int politicType;
    public boolean reply = false;
    public String qaId;

    /**
     * Shown while a submission is pending. onBackPressed also checks whether it is showing.
     */
    public Dialog loadingDialog;

    public ChooseUnitPopWindow unitPopWindow;
    /**
     * Built on the first showUnitPicker call and reused afterwards.
     */
    public OptionsPickerView unitPicker;

    /**
     * Passed as the custom-layout callback of the unit picker. Its body is empty, so the layout is
     * used without further wiring.
     */
    public static void onPickerViewCreated(View v) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        RouterManager.getInstance().inject(this);

        // Missing extras give type 0, reply false and a null qaId.
        if (getIntent() != null) {
            politicType = getIntent().getIntExtra(KEY_TYPE, 0);
            reply = getIntent().getBooleanExtra(KEY_REPLY, false);
            qaId = getIntent().getStringExtra(KEY_QA_ID);
        }
        // The null check keeps a single dialog instance if initViews runs again.
        if (bottomDialog == null) {
            bottomDialog = new CommonDialogFragment.Builder()
                    .setResLayoutId(R.layout.bottom_choose_image_dialog_layout)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setCancelTouchOut(true)
                    .build(this::onFileTypeDialogCreated);
        }

        // initTitleBar and setupContent both depend on politicType and reply, so they must come
        // after the extras are read.
        initTitleBar();

        setupContent();
        // The toggle starts off, so isPublic is sent as 0 unless the user switches it. Its
        // on-colour follows the blue or red theme.
        openButton.setChecked(false);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            openButton.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            openButton.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
        }
        etContent.setOnTouchListener(new ScrollableEditTouchListener(etContent));
    }

    private void onFileTypeDialogCreated(View v) {
        initFileTypeDialogView(v);
    }

    /**
     * Labels the two option buttons with the first two elements of the file-type array and hides
     * the third line and its divider. The two buttons and cancel all go to onClick.
     */
    public final void initFileTypeDialogView(View view) {
        String[] varList = getResources().getStringArray(R.array.politic_string_array_file_type);
        imageButton = view.findViewById(R.id.line_one);
        imageButton.setText(varList[0]);

        videoButton = view.findViewById(R.id.line_two);
        videoButton.setText(varList[1]);

        view.findViewById(R.id.line_three).setVisibility(View.GONE);
        view.findViewById(R.id.v_divider).setVisibility(View.GONE);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        imageButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
    }

    public final void setupContent() {
        // The new-entry rows are made visible only outside reply mode. Validation checks only
        // visible rows, so in reply mode the layout's own visibility decides which fields are
        // required.
        if (!reply) {
            rlTitle.setVisibility(View.VISIBLE);

            rlUnit.setVisibility(View.VISIBLE);

            rlName.setVisibility(View.VISIBLE);
            rlPhone.setVisibility(View.VISIBLE);
            rlPublic.setVisibility(View.VISIBLE);
            String[] varList = getResources().getStringArray(R.array.politic_string_array_unit_type);
            // For example, politicType 2 with a three-element array shows varList[1]. A value of 0
            // or past the end is skipped.
            if (politicType >= TYPE_CONSULT && politicType <= varList.length) {
                tvUnit.setText(varList[politicType - 1]);
            }
            if (politicType == TYPE_COMPLAINT) {
                rlComplainType.setVisibility(View.VISIBLE);
            }
            // Units load for every new-entry type; complaint codes load only for TYPE_COMPLAINT.
            // Both results come back through the presenter's handle callbacks.
            loadUnits();
            if (politicType == TYPE_COMPLAINT) {
                // 加载投诉类型
                loadComplainTypes();
            }
        }

        // 图片列表
        if (mediaAdapter == null) {
            mediaAdapter = new PictureGridAdapter(this, this);
            // 设置初始图片集合
            mediaAdapter.setMediaList(mediaList);
            mediaAdapter.setMaxSelectCount(MAX_SELECT_COUNT);
            // A tap opens a preview chosen by pictureToVideo on the item's type: 1 shows the whole
            // list starting at the tapped position, 2 plays the video path, 3 plays the audio
            // path. The size check stops an empty list from being indexed.
            mediaAdapter.setItemClickListener(new PictureGridAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position, View v) {
                    List<LocalMedia> selectList = mediaList;
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        String pictureType = media.getPictureType();
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        switch (mediaType) {
                            case 1:
                                // 预览图片
                                PictureSelector.create(PoliticAddQaActivity.this).externalPicturePreview(position, mediaList);
                                break;
                            case 2:
                                // 预览视频
                                PictureSelector.create(PoliticAddQaActivity.this).externalPictureVideo(media.getPath());
                                break;
                            case 3:
                                // 预览音频
                                PictureSelector.create(PoliticAddQaActivity.this).externalPictureAudio(media.getPath());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }

        // Three-column grid for picked media.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, FullyGridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mediaAdapter);
        recyclerView.setVisibility(View.VISIBLE);

        // Four-column grid of complaint types. Picking one re-runs updateSubmitState, because for
        // complaints a selection is required before sending.
        if (complainTypeAdapter == null) {
            rvComplainType.setLayoutManager(new FullyGridLayoutManager(this,
                    4, FullyGridLayoutManager.VERTICAL, false));
            complainTypeAdapter = new ComplainTypeAdapter(complainTypes);
            complainTypeAdapter.setOnSelectListener(new ComplainTypeAdapter.OnSelectListener() {
                @Override
                public void onSelected() {
                    refreshSubmitState(PoliticAddQaActivity.this);
                }
            });
            rvComplainType.setAdapter(complainTypeAdapter);
        }

        addTextWatchers();

        // Asked for last, after the views and adapters are ready.
        requestStoragePermission();
    }

    /**
     * Static bridge that the anonymous listeners use to call updateSubmitState on this activity.
     */
    public static void refreshSubmitState(PoliticAddQaActivity activity) {
        activity.updateSubmitState();
    }

    /**
     * Creates the presenter if needed and sends empty parameters. The result arrives in
     * handleGetCodeList.
     */
    public final void loadComplainTypes() {
        if (presenter == null) {
            presenter = new PoliticAddPresenter(this, this);
        }
        GetCodeListParams params = new GetCodeListParams();
        presenter.getCodeList(params);
    }

    public final void requestStoragePermission() {
        new RxPermissions(this).request(PermissionUtil.getStoragePermissions(this)).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean result) {
                // When permission is granted, the picture library's cache and the cache
                // directories are cleared each time this runs, removing earlier crop and compress
                // outputs. When it is refused, only a toast is shown.
                if (result) {
                    // 删除裁剪目录下，所有裁剪的图片
                    PictureFileUtils.deleteCacheDirFile(PoliticAddQaActivity.this);
                    FileSizeFormatter.clearCacheDirs(PoliticAddQaActivity.this);
                } else {
                    Toast.makeText(PoliticAddQaActivity.this,
                            getString(R.string.picture_library_jurisdiction),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The title comes from the titles array at politicType - 1, and reply mode overrides it. The
     * submit text starts grey (color_99), matching the disabled look that updateSubmitState uses.
     */
    public final void initTitleBar() {
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_close_black);

        titleTv.setVisibility(View.VISIBLE);
        String[] varList = getResources().getStringArray(R.array.politic_upload_titles_array);
        if (politicType >= TYPE_CONSULT && politicType <= varList.length) {
            titleTv.setText(varList[politicType - 1]);
        }
        if (reply) {
            titleTv.setText("追问");
        }
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.color_99));
        rightTv.setText(getResources().getString(R.string.politic_string_submit));
    }

    @Override
    public void setPresenter(PoliticAddWrapper.Presenter presenter) {
        this.presenter = (PoliticAddPresenter) presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_politic_add_qa;
    }


    /**
     * On status 200 only, this hides the loading dialog, shows a toast, posts an AddPoliticEvent
     * carrying politicType and the reply flag on the default EventBus, and then finishes.
     */
    @Override
    public void handleAddQa(CommonResponse response) {
        if (response.status == 200) {
            dismissLoadingDialog();
            ToastUtils2.show("提交成功");
            AddPoliticEvent event = new AddPoliticEvent();
            event.setPoliticType(politicType);
            event.setRelay(reply);
            EventBus.getDefault().post(event);
            finish();
        }
    }

    /**
     * Follow-up counterpart of handleAddQa, with the same status-200 condition, event and finish.
     */
    @Override
    public void handleAddQuestion(CommonResponse response) {
        if (response.status == 200) {
            dismissLoadingDialog();
            ToastUtils2.show("提交成功");
            AddPoliticEvent event = new AddPoliticEvent();
            event.setPoliticType(politicType);
            event.setRelay(reply);
            EventBus.getDefault().post(event);
            finish();
        }
    }

    /**
     * The toast joins the message and the numeric type with no separator, so msg "timeout" with
     * type 2 shows "timeout2".
     */
    @Override
    public void handleError(boolean hideLoading, String errorCode, int type, String msg) {
        dismissLoadingDialog();
        ToastUtils2.show(msg + type);
    }

    /**
     * Replaces the contents of complainTypes in place, so the adapter keeps its list reference and
     * only needs a refresh.
     */
    @Override
    public void handleGetCodeList(GetCodeListResponse response) {
        if (response.status == 200) {
            complainTypes.clear();
            complainTypes.addAll(response.getList());
            complainTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents of units in place. An empty result shows a mail-specific toast for
     * TYPE_MAIL and a general no-unit toast for every other type.
     */
    @Override
    public void handleGetUnitList(GetUnitListResponse response) {
        if (response.status == 200) {
            units.clear();
            units.addAll(response.getList());
            //如果写信单位列表为空，显示提示
            if (units.isEmpty()) {
                if (TYPE_MAIL == politicType) {
                    ToastUtils2.show(getResources().getString(R.string.no_acceptletter_unit));
                } else {
                    //如果受理单位列表为空，显示提示
                    ToastUtils2.show(getResources().getString(R.string.no_acceptance_unit));
                }
            }
        }
    }

    @Override
    public void handleUploadProcess(long bytesWritten, long totalSize, boolean done) {

    }

    /**
     * Opens PictureSelector for the given media type with request code 188, which onActivityResult
     * matches. It uses multi-select mode 2 with between 1 and maxSize items, compression on, and
     * the camera allowed. selectList is passed as the current selection, so items already chosen
     * start checked.
     */
    public final void openGallery5(int type, int maxSize, List<LocalMedia> selectList) {
        // 选择模式 2：多选；请求码 188
        PictureSelector.create(this).openGallery(type)
                .maxSelectNum(maxSize)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(selectList)
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)
                .forResult(188);
    }

    /**
     * Builds one path per mediaList item, in list order. Images always use the compressed path.
     * Other media use the compressed path when there is one, otherwise the original path, with
     * content URIs resolved to a file path first.
     */
    @NonNull
    public final List<String> getMediaPaths() {
        List<LocalMedia> list = mediaList;
        List<String> result = new ArrayList<>();
        for (LocalMedia media : list) {
            if (media.getMimeType() == PictureMimeType.ofImage()) {
                result.add(media.getCompressPath());
            } else {
                if (TextUtils.isEmpty(media.getCompressPath())) {
                    String path = media.getPath();
                    if (PictureMimeType.isContent(path)) {
                        path = PictureFileUtils.getPath(this, Uri.parse(path));
                    }
                    result.add(path);
                } else {
                    result.add(media.getCompressPath());
                }
            }
        }
        return result;
    }

    /**
     * Only a RESULT_OK reply to request 188 is handled. The returned list replaces mediaList
     * entirely, which is why openGallery5 passes in the prior selection, and the adapter is
     * pointed at the new list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    recyclerView.setVisibility(View.VISIBLE);
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    mediaAdapter.setMediaList(mediaList);
                    mediaAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The visibility check stops the bottom dialog from being shown twice.
     */
    @Override
    public void onAddPicClick() {
        if (!bottomDialog.isVisible()) {
            bottomDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * If back is pressed while the submit dialog is showing, the presenter is destroyed and
     * cleared. loadUnits and loadComplainTypes create a new one when it is null.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (presenter != null){
                presenter.destroy();
                presenter = null;
            }
        }
    }

    /**
     * line_one opens the image picker with up to MAX_SELECT_COUNT items, and line_two opens the
     * video picker with one. Every click, cancel included, then dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.line_one) {
            openGallery5(PictureMimeType.ofImage(), MAX_SELECT_COUNT, mediaList);
        } else if (v.getId() == R.id.line_two) {
            openGallery5(PictureMimeType.ofVideo(), 1, mediaList);
        }
        bottomDialog.dismiss();
    }

    /**
     * Dismisses a still-showing submit dialog and drops the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * The unit text opens the picker only once units have loaded. Otherwise it starts a reload,
     * and the user taps again after handleGetUnitList fills the list.
     */
    @OnClick({R2.id.left_btn, R2.id.right_tv, R2.id.tv_unit_selected})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.right_tv) {
            submit();
        } else if (id == R.id.tv_unit_selected) {
            if (units.isEmpty()) {
                loadUnits();
                return;
            }
            showUnitPicker();
        }
    }

    public final void loadUnits() {
        if (presenter == null) {
            presenter = new PoliticAddPresenter(this, this);
        }
        GetUnitListParams params = new GetUnitListParams();
        presenter.getUnitList(params);
    }

    /**
     * Each watcher re-runs updateSubmitState after its field changes, so the submit text follows
     * the form.
     */
    public final void addTextWatchers() {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState(PoliticAddQaActivity.this);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length, so "  hello " shows "5/1000".
                tvLength.setText(etContent.getText().toString().trim().length() + "/1000");
                refreshSubmitState(PoliticAddQaActivity.this);
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState(PoliticAddQaActivity.this);
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState(PoliticAddQaActivity.this);
            }
        });
    }

    /**
     * canSend starts true and becomes false for any visible required field that is empty after
     * trimming, or for a visible complaint row with no selection. It then enables the submit text
     * and colours it by theme, or greys it.
     */
    public final void updateSubmitState() {
        // 检查表单
        boolean canSend = true;

        if (rlTitle.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            canSend = false;
        }

        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            canSend = false;
        }

        if (rlName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etName.getText().toString().trim())) {
            canSend = false;
        }
        if (rlPhone.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            canSend = false;
        }
        if (rlComplainType.getVisibility() == View.VISIBLE && complainTypeAdapter.getSelectedView() == null) {
            canSend = false;
        }
        rightTv.setEnabled(canSend);
        if (canSend) {
            if (AppThemeInstance.getInstance().isBlueTheme()) {
                rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_theme_blue));
            } else {
                rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_theme_red));
            }
        } else {
            rightTv.setTextColor(getResources().getColor(R.color.color_99));
        }
    }

    /**
     * Repeats the updateSubmitState checks in the same order, stopping at the first failure with
     * its toast. Once everything passes, reply mode sends a follow-up and otherwise a new entry.
     */
    public final void submit() {
        if (rlTitle.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                ToastUtils2.showRes(R.string.string_politic_title_tip);
                return;
            }
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils2.showRes(R.string.string_politic_content_tip);
            return;
        }
        if (rlName.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtils2.showRes(R.string.string_politic_name_tip);
                return;
            }
        }
        if (rlPhone.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtils2.showRes(R.string.string_politic_phone_tip);
                return;
            }
        }
        if (rlComplainType.getVisibility() == View.VISIBLE) {
            if (complainTypeAdapter.getSelectedView() == null) {
                ToastUtils2.showRes(R.string.string_politic_complain_tip);
                return;
            }
        }

        if (reply) {
            submitQuestion();
        } else {
            submitQa();
        }
    }

    /**
     * Adds checks that submit does not make. Trimmed content needs at least 20 characters, so 19
     * is rejected. The trimmed phone must be exactly 11 characters long; only the length is
     * checked. A complaint code is sent when a position above -1 is selected, and a handle id when
     * a unit was picked. isPublic is 1 or 0 from the toggle.
     */
    public final void submitQa() {
        AddQaParams params = new AddQaParams();
        params.setTitle(etTitle.getText().toString().trim());
        if (etContent.getText().toString().trim().length() < 20) {
            ToastUtils2.showRes(R.string.politic_string_content_error_tip);
            return;
        }
        params.setContent(etContent.getText().toString().trim());

        if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtils2.show(getResources().getString(R.string.politic_string_phone_error_tip));
            return;
        }
        params.setTel(etPhone.getText().toString().trim());
        params.setSpeakUserName(etName.getText().toString().trim());
        params.setSpeakUserId(UserManager.getInstance().getUserId());
        params.setIsPublic(openButton.isChecked() ? 1 : 0);
        if (complainTypeAdapter.getSelectedPosition() > -1) {
            params.setComplainType(complainTypes.get(complainTypeAdapter.getSelectedPosition()).getCode());
        }
        if (selectedUnit != null) {
            params.setHandleId(selectedUnit.getId());
        }
        params.setPoliticType(politicType);
        List<String> list = getMediaPaths();
        params.setFiles(list);

        // The loading dialog is shown only after every check passes, so a rejected form never
        // leaves it up.
        showSubmittingDialog();

        presenter.addQa(params);
    }

    /**
     * Follow-up path with the same 20-character content rule. It sends the qaId from the Intent
     * and the media paths.
     */
    public final void submitQuestion() {
        AddQuestionParams params = new AddQuestionParams();
        if (etContent.getText().toString().trim().length() < 20) {
            ToastUtils2.showRes(R.string.politic_string_content_error_tip);
            return;
        }
        params.setContent(etContent.getText().toString().trim());
        params.setQaId(qaId);
        List<String> list = getMediaPaths();
        params.setFiles(list);

        showSubmittingDialog();

        presenter.addQuestion(params);
    }

    /**
     * A new cancelable dialog is created only when none is showing, so repeated submits do not
     * stack dialogs. Its dismiss listener does nothing.
     */
    public final void showSubmittingDialog() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog.showCancelableLoading(this, "正在提交...", true,
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The option names are taken from units on the first call only, and the built picker is reused
     * afterwards. Option order matches units, so an option index maps directly to a unit.
     */
    public final void showUnitPicker() {
        if (unitPicker == null) {
            List<String> options1Items = new ArrayList<>();
            for (UnitBean bean : units) {
                options1Items.add(bean.getName());
            }
            unitPicker = new OptionsPickerBuilder(this,
                            (options1, option2, options3, v) -> onUnitSelected(options1, option2, options3, v))
                    .setTitleText("")
                    .setDividerColor(getResources().getColor(R.color.common_line))
                    .setTextColorCenter(ContextCompat.getColor(this, R.color.color_tit_22_dd))
                    .setContentTextSize(20)
                    .setBgColor(ContextCompat.getColor(this, R.color.login_register_bg))
                    .setLayoutRes(R.layout.layout_pickerview_options,  PoliticAddQaActivity::onPickerViewCreated)
                    .build();
            unitPicker.setPicker(options1Items);
        }
        unitPicker.show();
    }

    /**
     * options1 is the picked option's index into units. The chosen unit's name is shown in the
     * unit row.
     */
    private void onUnitSelected(int options1, int option2, int options3, View v) {
        selectedUnit = units.get(options1);
        tvUnitSelected.setText(selectedUnit.getName());
    }
}
