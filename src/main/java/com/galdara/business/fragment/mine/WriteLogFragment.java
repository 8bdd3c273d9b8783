/*
 * Screen for writing a new work log, or for editing one passed in as JSON arguments, with text,
 * pictures and copy-send recipients that may be persons or departments. Pictures are picked on the
 * device into selectedMedia or, when editing, shown from the log's server paths in imagePaths. On
 * commit the pictures are uploaded first, and the returned server paths go into the request.
 * Recipients live in copySendFlow, which the person and department dialogs, the removable chips in
 * copyToLayout and the request builder all read and change. The department tree is fetched on
 * start, and again only if it is still missing when the department dialog opens; its selected
 * flags are set from department recipients and cleared when a department chip is closed. After a
 * successful commit the recipient list is cached in shared preferences and restored when a new log
 * is started.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ImageSelectGridAdapter2;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.CopySendFlowBean;
import com.galdara.business.entity.CopySendFlowBeanWrapper;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.entity.HistoryCopySendResponseBean;
import com.galdara.business.entity.ImageSelectGridBean;
import com.galdara.business.entity.SelectCopyPersonResponseBean;
import com.galdara.business.entity.SelectCopySendDepartmentResponseBean;
import com.galdara.business.entity.WorkLogResponseBean;
import com.galdara.business.entity.WriteLogRequestBean;
import com.galdara.business.utils.TLog;
import com.galdara.business.utils.Utils;
import com.galdara.business.widget.FluidLayout;
import com.galdara.business.widget.dialogfragment.SelectCopyDepartmentDlgFragment;
import com.galdara.business.widget.dialogfragment.SelectCopyPersonDlgFragment;
import com.galdara.business.widget.dialogfragment.SelectCopySendObjDlgFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

@Page(name = "WRITE_LOG")
public class WriteLogFragment extends BaseTitleFragment {

    /**
     * Log being edited, parsed from the JUMP_KEY_LOG_DETAIL argument, or null for a new log. It
     * decides the request id, the prefilled content and pictures, and whether history recipients
     * or cached recipients are loaded.
     */
    private WorkLogResponseBean workLog;
    private FluidLayout copyToLayout;
    private EditText contentInput;
    private RecyclerView photoRecycler;
    private ImageSelectGridAdapter2 photoAdapter;
    /**
     * Server paths of the edited log's pictures, or null for a new log. While non-empty they are
     * submitted unchanged and nothing is uploaded; a non-empty pick clears them.
     */
    private List<String> imagePaths;
    /**
     * Pictures picked on this device. Each picker result replaces this list whole, and it serves
     * as the picker's preselection, the preview source and the upload source.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Cached department tree with parent links set; it stays null until a fetch succeeds. Its
     * nodes' selected flags are changed in place and kept between dialog openings.
     */
    private SelectCopySendDepartmentResponseBean departmentTree;
    /**
     * Current copy-send recipients, persons and departments mixed. The same list object is handed
     * to the chips, so closing a chip removes from it. initViews may replace it once with the
     * restored cache.
     */
    private List<CopySendFlowBean> copySendFlow = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write_log;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the current pictures and paths untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // A non-empty pick clears the edited log's server paths, so uploadImages then
                // uploads the picked files. An empty pick keeps those paths while the grid is
                // rebuilt from the empty pick.
                if (selectedMedia.size() != 0 && imagePaths != null) imagePaths.clear();
                photoAdapter.setList(buildImageItems(selectedMedia));
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without arguments, or without that key, workLog stays null and the page behaves as a new
        // log.
        if (getArguments() != null) {
            String goToAnotherPage = getArguments().getString("JUMP_KEY_LOG_DETAIL");
            workLog = Constant.GLOBAL_GSON.fromJson(goToAnotherPage, WorkLogResponseBean.class);
        }
        titleView.setTextColor(getResources().getColor(R.color.color_white));
        backIcon.setImageResource(R.drawable.ic_go_back_white);
        contentInput = (EditText) findViewById(R.id.et_input);
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text must be non-empty, so whitespace-only content is refused before any
                // upload starts.
                if (TextUtils.isEmpty(contentInput.getText().toString().trim())) {
                    ToastUtils.toast(getString(R.string.please_input_log_content));
                    return;
                }
                // Pictures are uploaded first because the request needs their server paths.
                // commitLog runs only from this callback, so a failed upload request also means
                // nothing is submitted.
                uploadImages(new OnImgUploadListener() {
                    @Override
                    public void onUploaded(List<String> paths) {
                        WriteLogRequestBean writeLogRequestBean = buildWriteLogRequest(paths);
                        commitLog(writeLogRequestBean);
                    }
                });
            }
        });

        // The adapter must exist before the edit branch below fills it from server paths.
        initPhotoGrid();

        findViewById(R.id.view_copy_send_add_mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // Small chooser between adding persons and adding departments. Each choice
                    // opens its selector and then dismisses the chooser, allowing state loss so
                    // the dismissal does not fail after the activity has saved its state.
                    SelectCopySendObjDlgFragment dlgFragment = new SelectCopySendObjDlgFragment();
                    dlgFragment.setListener(new SelectCopySendObjDlgFragment.OnSelectCopyDlgListener() {
                        @Override
                        public void onPersonAdd() {
                            showPersonSelector();
                            dlgFragment.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onDepartmentAdd() {
                            openDepartmentSelector();
                            dlgFragment.dismissAllowingStateLoss();
                        }
                    });
                    dlgFragment.showInActivity((AppCompatActivity) getActivity());
                }
            }
        });

        initCopyToLayout();

        // Prefetches the department tree with no callback, so the department dialog can usually
        // open without waiting. A failure here only shows a toast.
        fetchDepartmentTree(null);

        // When editing, recipients come from the server's history for this log. For a new log they
        // come from the cache saved by the last successful commit.
        if (workLog != null) {
            contentInput.setText(workLog.getContent());
            imagePaths = workLog.getImageList();
            photoAdapter.setList(buildImageItemsFromPaths(imagePaths));
            // History rows are appended to copySendFlow when the response arrives, after anything
            // the user added in the meantime.
            loadHistoryCopySend();
        } else {
            // This is the same key that saveCopySendCache writes. A null wrapper leaves
            // copySendFlow as the empty list.
            String copyUsersCache = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "WRITE_LOG_COPY_USERS", "");
            CopySendFlowBeanWrapper wrapper = Constant.GLOBAL_GSON.fromJson(copyUsersCache, CopySendFlowBeanWrapper.class);
            if (wrapper != null) {
                copySendFlow = wrapper.getCopySendFlowBeanList();
                renderCopySendFlow(copySendFlow, false);
            }
        }
    }

    private void initCopyToLayout() {
        copyToLayout = (FluidLayout) findViewById(R.id.fluid_layout_copy_to);
        copyToLayout.setGravity(Gravity.CENTER);
    }

    /**
     * Opens the department dialog at once when the tree is cached. Otherwise it fetches the tree
     * and opens the dialog only if that fetch succeeds.
     */
    private void openDepartmentSelector() {
        if (departmentTree == null) {
            fetchDepartmentTree(new OnGetDepartmentTreeDataListener() {
                @Override
                public void onTreeLoaded(SelectCopySendDepartmentResponseBean data) {
                    showCopyDepartmentDialog(departmentTree);
                }
            });
        } else {
            showCopyDepartmentDialog(departmentTree);
        }
    }

    private void showPersonSelector() {
        SelectCopyPersonDlgFragment personDlgFragment = new SelectCopyPersonDlgFragment();
        // Current person recipients are handed in as the dialog's preselection; department
        // recipients are left out.
        personDlgFragment.setAllPersons(collectPersonBeans());
        personDlgFragment.setListener((selectedData, isSelected) -> {
            // isSelected is passed as the fromBuilding flag. When true, the reported persons are
            // only added; when false, person recipients missing from selectedData are also
            // dropped.
            syncPersonSelection(selectedData, copySendFlow, isSelected);
            renderCopySendFlow(copySendFlow, true);
        });
        if (getActivity() != null)
            personDlgFragment.showInActivity((AppCompatActivity) getActivity());
    }

    private void loadHistoryCopySend() {
        // Loads the recipients stored for the edited log, keyed by its id. RxLife ties the request
        // to this fragment's lifecycle.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.HISTORY_COPY_SEND);
        param.add("id", workLog.getId());
        // Errors only show a toast. The empty-string prefix turns a null message into the text
        // null instead of passing null on.
        param.asResponseList(HistoryCopySendResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<List<HistoryCopySendResponseBean>>() {
                    @Override
                    public void accept(List<HistoryCopySendResponseBean> historyCopySendResponseBeans) throws Exception {
                        convertHistoryToFlow(historyCopySendResponseBeans, copySendFlow);
                        renderCopySendFlow(copySendFlow, true);
                    }
                }, (OnError) errorInfo -> ToastUtils.toast("" + errorInfo.getErrorMsg()));
    }

    /**
     * Turns picked media into grid tiles: one tile per item with a delete button, plus a trailing
     * add tile without one. An empty pick therefore yields just the add tile.
     */
    private List<ImageSelectGridBean> buildImageItems(List<LocalMedia> selectList) {
        List<ImageSelectGridBean> imageItems = new ArrayList<>();
        for (LocalMedia media : selectList) {
            ImageSelectGridBean item = new ImageSelectGridBean();
            String path;
            // Example: a cropped but uncompressed item shows its cut path. A cropped and
            // compressed item falls to the next branch and shows its compress path. An item with
            // neither flag shows its original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            item.setPath(path);
            item.setShowDeleteBtn(true);
            imageItems.add(item);
        }
        ImageSelectGridBean item = new ImageSelectGridBean();
        item.setResId(R.mipmap.ic_add_image);
        item.setShowDeleteBtn(false);
        imageItems.add(item);
        return imageItems;
    }

    /**
     * Same tile layout as buildImageItems, but built from the edited log's server paths.
     */
    private List<ImageSelectGridBean> buildImageItemsFromPaths(List<String> imagePaths) {
        List<ImageSelectGridBean> imageItems = new ArrayList<>();
        for (String path : imagePaths) {
            ImageSelectGridBean item = new ImageSelectGridBean();
            item.setPath(path);
            item.setShowDeleteBtn(true);
            imageItems.add(item);
        }
        ImageSelectGridBean item = new ImageSelectGridBean();
        item.setResId(R.mipmap.ic_add_image);
        item.setShowDeleteBtn(false);
        imageItems.add(item);
        return imageItems;
    }

    /**
     * Resolves the request's server paths by one of three routes. Non-empty imagePaths are passed
     * on unchanged; no pictures at all gives an empty list; otherwise every selected item is
     * uploaded. Once a non-empty pick has cleared imagePaths, only the picked files are sent, not
     * the earlier server paths.
     */
    private void uploadImages(final OnImgUploadListener imgUploadListener) {
        final List<File> files = new ArrayList<>();
        if (imagePaths == null || imagePaths.size() == 0) {
            if (selectedMedia.size() == 0) {
                imgUploadListener.onUploaded(new ArrayList<String>());
                return;
            } else {
                for (int i = 0; i < selectedMedia.size(); i++) {
                    // Each item is uploaded by its compressed path, whichever path its tile shows.
                    files.add(new File(selectedMedia.get(i).getCompressPath()));
                }
            }
        } else {
            // 编辑已有日志时沿用已上传的图片地址
            imgUploadListener.onUploaded(imagePaths);
            return;
        }

        // All files go in one multipart form request under the field faceImages.
        RxHttpFormParam param = RxHttp.postForm(Url.FILE_UPLOAD);
        param.addFile("faceImages", files);
        // The loading indicator is shown on subscribe and dismissed in doFinally, so it closes
        // after success, failure or disposal alike.
        param.asString()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingWithMessage("正在上传图片...");
                        showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                dismissLoading();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        JSONObject jsonObject = new JSONObject(value);
                        // Any other code shows a toast and runs no callback, so the log is not
                        // submitted.
                        if (jsonObject.getInt("code") == 0) {
                            // Each entry of data becomes one server path, kept in response order.
                            JSONArray data = jsonObject.getJSONArray("data");
                            List<String> paths = new ArrayList<>();
                            for (int i = 0; i < data.length(); i++) {
                                paths.add(data.get(i).toString());
                            }
                            if (imgUploadListener != null)
                                imgUploadListener.onUploaded(paths);
                        } else {
                            ToastUtils.toast("图片上传失败");
                        }
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * Three-column vertical grid. It starts with only the add tile, since nothing has been picked
     * yet.
     */
    private void initPhotoGrid() {
        photoRecycler = (RecyclerView) findViewById(R.id.recy_photos);
        photoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));

        photoAdapter = new ImageSelectGridAdapter2();
        photoAdapter.setOnImgSelectListener(new ImageSelectGridAdapter2.OnImgSelectListener() {
            @Override
            public void onAddClick() {
                // The current pick is passed as preselection because onActivityResult replaces
                // selectedMedia with whatever the picker returns.
                PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(WriteLogFragment.this, 3);
                pictureSelectionModel.selectionMedia(selectedMedia);
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onImageClick(int position) {
                // The preview runs over selectedMedia and opens at the tapped tile's position.
                PictureSelector.create((Activity) getContext())
                        .themeStyle(R.style.PictureStyle)
                        .openExternalPreview(position, selectedMedia);
            }

            @Override
            public void onDeleteClick(int position) {
                ImageSelectGridBean delItem = photoAdapter.getItem(position);
                // Removes every picked item that this tile matches, so the next upload and the
                // next picker preselection no longer include it.
                Iterator selectMediaItr = selectedMedia.iterator();
                while (selectMediaItr.hasNext()) {
                    LocalMedia item = (LocalMedia) selectMediaItr.next();
                    if (delItem.judgeEqualsLocalMedia(item)) selectMediaItr.remove();
                }
                // While server paths are shown, tiles follow imagePaths index for index.
                if (imagePaths != null && position < imagePaths.size()) imagePaths.remove(position);
                photoAdapter.removeAt(position);
            }
        });
        photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setList(buildImageItems(selectedMedia));
    }

    /**
     * Joins paths with commas and no trailing separator. For example, [a.jpg, b.jpg] gives
     * a.jpg,b.jpg, and an empty list gives an empty string.
     */
    private String joinImagePaths(List<String> paths) {
        StringBuilder pathBuilder = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            pathBuilder.append(paths.get(i));
            if (i != paths.size() - 1) pathBuilder.append(",");
        }
        return pathBuilder.toString();
    }

    /**
     * Builds the submit payload: the edited log's id or null for a new log, the trimmed content,
     * the comma-joined picture paths, and one send entry per recipient in list order.
     */
    private WriteLogRequestBean buildWriteLogRequest(List<String> imgPaths) {
        WriteLogRequestBean requestBean = new WriteLogRequestBean();
        if (workLog != null) requestBean.setId(workLog.getId());
        else requestBean.setId(null);
        requestBean.setContent(contentInput.getText().toString().trim());
        requestBean.setImage(joinImagePaths(imgPaths));
        List<WriteLogRequestBean.WorkLogSendsBean> workLogSends = new ArrayList<>();
        List<CopySendFlowBean> doneCopySendFlow = copySendFlow;
        for (CopySendFlowBean copySendFlowBean : doneCopySendFlow) {
            WriteLogRequestBean.WorkLogSendsBean send = new WriteLogRequestBean.WorkLogSendsBean();
            // Persons become type 1 with their businessUserId as userId; departments become type 2
            // with their id as departmentId. For example, a person with businessUserId 42 gives
            // type 1 and userId 42.
            if (copySendFlowBean.getIsPerson()) {
                send.setType(1);
                send.setUserId(String.valueOf(copySendFlowBean.getBusinessUserId()));
                send.setName(copySendFlowBean.getContent());
            } else {
                send.setType(2);
                send.setDepartmentId(String.valueOf(copySendFlowBean.getId()));
                send.setName(copySendFlowBean.getContent());
            }
            workLogSends.add(send);
        }
        requestBean.setWorkLogSends(workLogSends);
        return requestBean;
    }

    private void commitLog(WriteLogRequestBean requestBean) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.COMMIT_LOG);
        // The bean is serialized with the shared Gson instance, and its JSON fields are added as
        // the request body.
        param.addAll(Constant.GLOBAL_GSON.toJson(requestBean));
        param.asResponse(EmptyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoading();
                    }
                })
                .as(RxLife.as(this))
                .subscribe(new Consumer<EmptyBean>() {
                    @Override
                    public void accept(EmptyBean emptyBean) throws Exception {
                        TLog.debug("TAG", "goCommit() 日志提交成功");
                        ToastUtils.toast("提交成功");
                        // Recipients are cached only after a successful commit, so a failed submit
                        // leaves the previous cache in place.
                        saveCopySendCache(copySendFlow);
                        // Plain string event, delivered to any EventBus subscriber registered for
                        // it.
                        EventBus.getDefault().post("EVENT_LOG_COMMIT_SUCCESS");
                        popToBack();
                        popToBack();
                    }
                }, (OnError) errorInfo -> {
                    TLog.debug("TAG", "goCommit() 日志提交失败");
                    ToastUtils.toast(errorInfo.getErrorMsg());
                });
    }

    /**
     * Overwrites the single cached recipient list. It is wrapped before serializing so it matches
     * the wrapper type that initViews parses.
     */
    private void saveCopySendCache(List<CopySendFlowBean> copySendFlow) {
        CopySendFlowBeanWrapper wrapper = new CopySendFlowBeanWrapper(copySendFlow);
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "WRITE_LOG_COPY_USERS", Constant.GLOBAL_GSON.toJson(wrapper));
    }

    @Override
    protected String getTitle2() {
        return getResources().getString(R.string.write_log);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    private void showCopyDepartmentDialog(SelectCopySendDepartmentResponseBean treeRootBean) {
        // Tree flags are preset whenever the list holds recipients, restored or from the edited
        // log. The flags are only ever set here, and they stay on the shared tree between openings.
        if (copySendFlow.size() != 0) {
            markSelectedDepartments(treeRootBean, copySendFlow);
        }
        SelectCopyDepartmentDlgFragment departmentDlgFragment = new SelectCopyDepartmentDlgFragment();
        departmentDlgFragment.setRootDepartment(treeRootBean);
        // The dialog's result replaces all department recipients: newly selected ones are
        // appended, unselected ones are dropped, and persons are kept.
        departmentDlgFragment.setDepartmentListener(selectedData -> {
            syncDepartmentSelection(selectedData, copySendFlow);
            renderCopySendFlow(copySendFlow, true);
        });
        if (getActivity() != null)
            departmentDlgFragment.showInActivity((AppCompatActivity) getActivity());
    }

    /**
     * Rebuilds every chip from the list, one per entry in list order, so child index i of
     * copyToLayout matches list index i.
     */
    private void renderCopySendFlow(final List<CopySendFlowBean> copySendFlowList, boolean requestLayout) {
        copyToLayout.removeAllViews();
        for (int i = 0, size = copySendFlowList.size(); i < size; i++) {
            final CopySendFlowBean copySendListBean = copySendFlowList.get(i);
            View flowItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_copy_send_flow_layout, copyToLayout, false);
            TextView tvContent = (TextView) flowItemView.findViewById(R.id.tv_content);
            View closeIcon = flowItemView.findViewById(R.id.view_close_mask);
            // The bean rides on the tag so a click can look up its current position. The loop
            // index would go stale after earlier chips are removed.
            closeIcon.setTag(copySendListBean);
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CopySendFlowBean copySendListBean = (CopySendFlowBean) v.getTag();
                    // Closing a department chip clears that node's flag in the cached tree,
                    // undoing the true that markSelectedDepartments set; that method never clears
                    // flags.
                    if (!copySendListBean.getIsPerson() && departmentTree != null) {
                        setDepartmentSelected(departmentTree, copySendListBean.getId(), false);
                    }
                    int index = copySendFlowList.indexOf(copySendListBean);
                    TLog.debug("TAG", "closeView click index = " + index);
                    // The list entry and the chip at the same index are removed together, which
                    // keeps list and layout aligned without a full rebuild.
                    copySendFlowList.remove(index);
                    copyToLayout.removeViewAt(index);
                }
            });

            tvContent.setText(copySendListBean.getContent());
            copyToLayout.addView(flowItemView);
        }
    }

    /**
     * Appends one recipient per history row without clearing the list. A row with a userId becomes
     * a person; a row with a departmentId becomes a department, and since that check comes second
     * it wins when both are set. Example: userId 7 with no departmentId gives a person with
     * businessUserId 7.
     */
    private void convertHistoryToFlow(List<HistoryCopySendResponseBean> historyCopySendList, List<CopySendFlowBean> copySendFlowList) {
        for (HistoryCopySendResponseBean historyCopySend : historyCopySendList) {
            CopySendFlowBean copySendFlowBean = new CopySendFlowBean();
            if (historyCopySend.getUserId() != null) {
                copySendFlowBean.setBusinessUserId(historyCopySend.getUserId());
                copySendFlowBean.setIsPerson(true);
            }
            if (historyCopySend.getDepartmentId() != null) {
                copySendFlowBean.setId(historyCopySend.getDepartmentId());
                copySendFlowBean.setIsPerson(false);
            }
            copySendFlowBean.setContent(historyCopySend.getName());
            copySendFlowList.add(copySendFlowBean);
        }
    }

    /**
     * Only businessUserId is copied, and the person dialog receives the result as its
     * preselection.
     */
    private List<SelectCopyPersonResponseBean> collectPersonBeans() {
        List<SelectCopyPersonResponseBean> personRecList = new ArrayList<>();
        for (CopySendFlowBean copySendFlowBean : copySendFlow) {
            if (copySendFlowBean.getIsPerson()) {
                SelectCopyPersonResponseBean personRec = new SelectCopyPersonResponseBean();
                personRec.setBusinessUserId(copySendFlowBean.getBusinessUserId());
                personRecList.add(personRec);
            }
        }
        return personRecList;
    }

    /**
     * Depth-first pass that gives every node below the root a link to its parent. Each visited
     * node's child list is iterated, so none may be null.
     */
    private void attachParentBeans(SelectCopySendDepartmentResponseBean rootBean) {
        List<SelectCopySendDepartmentResponseBean> children = rootBean.getChildMap();
        for (SelectCopySendDepartmentResponseBean deptItem : children) {
            deptItem.setParentBean(rootBean);
            attachParentBeans(deptItem);
        }
    }

    /**
     * Makes person recipients follow selectCopyPersonRecList while keeping department entries. The
     * first pass appends selected persons not yet present; the second pass, unless fromBuilding,
     * removes persons no longer selected. Example: list [A person, D department], selection [B],
     * fromBuilding false gives [A, D, B] and then [D, B].
     */
    private void syncPersonSelection(List<SelectCopyPersonResponseBean> selectCopyPersonRecList, List<CopySendFlowBean> copySendFlow, boolean fromBuilding) {
        for (SelectCopyPersonResponseBean selectCopyPersonRec : selectCopyPersonRecList) {
            boolean flag = false;
            for (CopySendFlowBean copySendFlowBean : copySendFlow) {
                if (!copySendFlowBean.getIsPerson()) continue;
                if (copySendFlowBean.judgePersonEquals(selectCopyPersonRec)) flag = true;
            }
            if (!flag) {
                copySendFlow.add(CopySendFlowBean.transPersonBeanToCopySendFlowBean(selectCopyPersonRec));
            }
        }
        // 仅追加时不移除未选中的人员
        if (fromBuilding) return;
        for (Iterator<CopySendFlowBean> copySendFlowItr = copySendFlow.iterator(); copySendFlowItr.hasNext(); ) {
            boolean flag = false;
            CopySendFlowBean copySendFlowBean = copySendFlowItr.next();
            for (SelectCopyPersonResponseBean selectCopyPersonRec : selectCopyPersonRecList) {
                if (!copySendFlowBean.getIsPerson()) continue;
                if (copySendFlowBean.judgePersonEquals(selectCopyPersonRec)) flag = true;
            }
            if (!flag && copySendFlowBean.getIsPerson()) copySendFlowItr.remove();
        }
    }

    /**
     * Depth-first search below rootBean for departmentId; the root itself is never compared. A
     * match sets the flag, and break stops only that child list, so outer levels still search
     * their remaining siblings.
     */
    private void setDepartmentSelected(SelectCopySendDepartmentResponseBean rootBean, int departmentId, boolean isSelected) {
        List<SelectCopySendDepartmentResponseBean> children = rootBean.getChildMap();
        for (SelectCopySendDepartmentResponseBean deptItem : children) {
            if (deptItem.getId() == departmentId) {
                deptItem.setSelected(isSelected);
                break;
            } else {
                setDepartmentSelected(deptItem, departmentId, isSelected);
            }
        }
    }

    /**
     * Sets selected on every node below the root that judgeDepartmentEquals matches to any entry,
     * then recurses, so matches at any depth are flagged. Here flags are only ever set to true.
     */
    private void markSelectedDepartments(SelectCopySendDepartmentResponseBean treeRootBean, List<CopySendFlowBean> copySendFlowList) {
        List<SelectCopySendDepartmentResponseBean> children = treeRootBean.getChildMap();
        for (SelectCopySendDepartmentResponseBean deptItem : children) {
            for (CopySendFlowBean copySendFlowBean : copySendFlowList) {
                if (copySendFlowBean.judgeDepartmentEquals(deptItem)) {
                    deptItem.setSelected(true);
                    break;
                }
            }
            markSelectedDepartments(deptItem, copySendFlowList);
        }
    }

    /**
     * Runs the same two passes as syncPersonSelection but for departments, and the removal pass
     * always runs. Department recipients therefore end up equal to the selection, while persons
     * stay. Example: list [P person, D1], selection [D2] gives [P, D1, D2] and then [P, D2].
     */
    private void syncDepartmentSelection(List<SelectCopySendDepartmentResponseBean> selectedDepartmentBeans, List<CopySendFlowBean> copySendFlowList) {
        for (SelectCopySendDepartmentResponseBean selectedDepartmentBean : selectedDepartmentBeans) {
            boolean flag = false;
            for (CopySendFlowBean copySendFlowBean : copySendFlowList) {
                if (copySendFlowBean.getIsPerson()) continue;
                if (copySendFlowBean.judgeDepartmentEquals(selectedDepartmentBean)) flag = true;
            }
            if (!flag) {
                copySendFlowList.add(CopySendFlowBean.transDepartmentBeanToCopySendFlowBean(selectedDepartmentBean));
            }
        }

        for (Iterator<CopySendFlowBean> copySendFlowItr = copySendFlowList.iterator(); copySendFlowItr.hasNext(); ) {
            boolean flag = false;
            CopySendFlowBean copySendFlowBean = copySendFlowItr.next();
            for (SelectCopySendDepartmentResponseBean selectedDepartmentBean : selectedDepartmentBeans) {
                if (copySendFlowBean.getIsPerson()) continue;
                if (copySendFlowBean.judgeDepartmentEquals(selectedDepartmentBean)) flag = true;
            }
            if (!flag && !copySendFlowBean.getIsPerson()) copySendFlowItr.remove();
        }
    }

    private void fetchDepartmentTree(final OnGetDepartmentTreeDataListener listener) {
        RxHttp.postJson(Url.getBaseUrl() + Url.SELECT_DEPARTMENT_TREE)
                .asResponse(SelectCopySendDepartmentResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SelectCopySendDepartmentResponseBean>() {
                    @Override
                    public void accept(SelectCopySendDepartmentResponseBean treeRootBean) throws Exception {
                        // A null child list at the root becomes an empty list so attachParentBeans
                        // can iterate it.
                        if (treeRootBean.getChildMap() == null)
                            treeRootBean.setChildMap(new ArrayList<SelectCopySendDepartmentResponseBean>());
                        attachParentBeans(treeRootBean);
                        // The cache is set only after parent links exist, and before the listener
                        // runs, so the listener can read departmentTree. On failure departmentTree
                        // keeps its value, so openDepartmentSelector fetches again if it is still
                        // null.
                        departmentTree = treeRootBean;
                        if (listener != null) listener.onTreeLoaded(treeRootBean);
                    }
                }, (OnError) errorInfo -> ToastUtils.toast("" + errorInfo.getErrorMsg()));
    }

    /**
     * Receives the server paths to put in the request.
     */
    private interface OnImgUploadListener {
        void onUploaded(List<String> paths);
    }

    /**
     * Receives the tree once parent links are set; it is called only when the fetch succeeds.
     */
    private interface OnGetDepartmentTreeDataListener {
        void onTreeLoaded(SelectCopySendDepartmentResponseBean data);
    }
}
