/*
 * Hosts a rich-text editor page that takes optional starting HTML through the "editContent"
 * argument and returns the edited HTML as a fragment result. initArgs fills editContent, and
 * initViews loads it and installs listeners. Those listeners keep richText current and swap the
 * toolbar icons to match the formatting at the cursor. Toolbar clicks go to onClick; the image
 * button opens a picker, and its result reaches onActivityResult, which uploads the first file and
 * inserts the returned URL into the editor. The title bar's confirm action hands richText back and
 * closes the page.
 */
package com.galdara.business.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.utils.RichUtils;
import com.galdara.business.utils.Utils;
import com.galdara.business.widget.RichEditor;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.system.KeyboardUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * editContent is the only page parameter; initArgs reads it before initViews uses it.
 */
@Page(name = "编辑器", params = {"editContent"})
public class AddGoodsDescriptionFragment extends BaseFragment {
    @BindView(R.id.rich_Editor)
    RichEditor richEditor;
    @BindView(R.id.button_bold)
    ImageView buttonBold;
    @BindView(R.id.button_underline)
    ImageView buttonUnderline;
    @BindView(R.id.button_list_ul)
    ImageView buttonListUl;
    @BindView(R.id.button_list_ol)
    ImageView buttonListOl;
    // Holds the starting HTML, or null when the argument is absent, in which case the editor
    // starts empty.
    @AutoWired
    String editContent;

    // Holds the picker's last result; it is cleared before each launch and replaced in
    // onActivityResult.
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /*
     * 富文本内容
     * */
    private String richText = "";

    /**
     * 上传图片
     */
    private void uploadImage(String filePath) {
        // Sends the file as a multipart form part named "file". The server answers with JSON whose
        // "code" 0 means success and whose "data" is a path appended to BASE_IMAGE_URL.
        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(Url.UPLOAD_FILE);
        File file = new File(filePath);
        rxHttpFormParam.addFile("file", file);
        // The result is handled on the main thread because it touches the editor, and RxLife ties
        // the subscription to this fragment's lifecycle.
        rxHttpFormParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject object = new JSONObject(response);
                    // Any other code is dropped silently: nothing is inserted and no toast is
                    // shown.
                    if (object.getInt("code") == 0) {
                        String replace = object.getString("data");
                        // Focus is dropped before the insert and given back 200 ms later by
                        // RefocusEditor.
                        dismissEditorFocus();
                        richEditor.insertImage(Url.BASE_IMAGE_URL + replace, "dachshund");
                        richEditor.postDelayed(new RefocusEditor(this), 200);
                    }
                }, error -> {
                    // Network failures arrive here. A JSONException thrown in the success lambda
                    // also lands here, because RxJava routes exceptions from onNext to onError;
                    // either way the message is toasted.
                    ToastUtils.toast(error.getMessage());
                });
    }

    /**
     * 取消编辑器焦点 同时取消软键盘
     */
    private void dismissEditorFocus() {
        richEditor.clearFocusEditor();
        KeyboardUtils.hideSoftInput(requireActivity());
    }


    /*
     * 初始化富文本编辑器
     * */
    private void initEditor() {
        // These settings are applied each time initViews runs. The two listeners below are what
        // keep richText and the toolbar icons in step with the editor.
        richEditor.setEditorFontSize(18);
        richEditor.setEditorFontColor(ResUtils.getColor(R.color.color_1b1b1b));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 10);
        richEditor.setPlaceholder("请开始编辑详情内容！~");
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // richText is the only value the confirm action reads, so content counts only once
                // the editor has reported it through this listener.
                richText = text;
            }
        });
        richEditor.setOnDecorationChangeListener((text, types) -> {
            // Decoration types are turned into their enum names so the checks below can match
            // strings. An empty list resets every button to its plain icon.
            ArrayList<String> strText = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                String tag = types.get(i).name();
                strText.add(tag);
            }
            if (strText.contains("BOLD")) {
                buttonBold.setImageResource(R.mipmap.bold_);
            } else {
                buttonBold.setImageResource(R.mipmap.bold);
            }
            if (strText.contains("UNDERLINE")) {
                buttonUnderline.setImageResource(R.mipmap.underline_);
            } else {
                buttonUnderline.setImageResource(R.mipmap.underline);
            }
            // The two list checks interact because the unordered check runs last. When both types
            // appear, the final icons are list_ol and list_ul_; with only ORDEREDLIST the result
            // is list_ul and list_ol_.
            if (strText.contains("ORDEREDLIST")) {
                buttonListUl.setImageResource(R.mipmap.list_ul);
                buttonListOl.setImageResource(R.mipmap.list_ol_);
            } else {
                buttonListOl.setImageResource(R.mipmap.list_ol);
            }
            if (strText.contains("UNORDEREDLIST")) {
                buttonListOl.setImageResource(R.mipmap.list_ol);
                buttonListUl.setImageResource(R.mipmap.list_ul_);
            } else {
                buttonListUl.setImageResource(R.mipmap.list_ul);
            }
        });
    }

    @Override
    protected void initArgs() {
        // Fills editContent before initViews reads it.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored, and other request codes fall through the switch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is uploaded, using its compressed file path.
                    String filePath = selectedMedia.get(0).getCompressPath();
                    uploadImage(filePath);
                    break;
            }
        }
    }

    @OnClick
    public void onClick(View v) {
        // Any id not listed throws IllegalStateException, so a new view bound to onClick needs its
        // own case here.
        switch (v.getId()) {
            case R.id.button_bold:
                dismissEditorFocus();
                richEditor.setBold();
                break;
            case R.id.button_underline:
                dismissEditorFocus();
                richEditor.setUnderline();
                break;
            case R.id.button_list_ul:
                dismissEditorFocus();
                richEditor.setBullets();
                break;
            case R.id.button_list_ol:
                dismissEditorFocus();
                richEditor.setNumbers();
                break;
            // Redo and undo leave focus and the keyboard as they are, unlike the four formatting
            // buttons.
            case R.id.button_rich_do:
                richEditor.redo();
                break;
            case R.id.button_rich_undo:
                richEditor.undo();
                break;
            case R.id.button_image:
                String html = richEditor.getHtml();
                // With empty HTML the limit check is skipped. Otherwise, 9 or more URLs returned
                // by RichUtils block the picker; for example, 9 images gives the toast and no
                // picker opens.
                if (!TextUtils.isEmpty(html)) {
                    List<String> strImg = RichUtils.extractImageUrls(richEditor.getHtml());
                    if (strImg.size() >= 9) {
                        ToastUtils.toast("最多添加9张图片");
                        return;
                    }
                }
                // The picker launches only from the callback passed to requestPermissions with
                // these permission groups. selectedMedia is cleared first, so the picker opens
                // with nothing preselected.
                requestPermissions(() -> {
                    if (selectedMedia.size() != 0) {
                        selectedMedia.clear();
                    }
                    //创建PictureSelectionModel对象
                    PictureSelectionModel model = Utils.createPhotoSelector(this, 1);
                    model.selectionMedia(selectedMedia);
                    model.forResult(PictureConfig.CHOOSE_REQUEST);
                }, new String[]{Manifest.permission_group.CAMERA,
                        Manifest.permission_group.STORAGE}
                );
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    protected void initViews() {
        // The starting HTML is loaded before initEditor installs the text-change listener that
        // sets richText.
        if (editContent != null) {
            richEditor.setHtml(editContent);
        }
        initEditor();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.addAction(new TitleBar.TextAction("确定") {
            @Override
            public void performAction(View view) {
                // Confirm requires a non-empty richText and at least one piece after splitting on
                // "<br>". For example, "<br><br>" splits into an empty array because String.split
                // drops trailing empty strings, so it is refused with a toast.
                String[] imgList = richText.split("<br>");
                if (!TextUtils.isEmpty(richText) && imgList.length != 0) {
                    Intent intent = new Intent();
                    // The edited HTML goes back under the same "editContent" key the page accepts
                    // as its argument.
                    intent.putExtra("editContent", richText);
                    setFragmentResult(Activity.RESULT_OK, intent);
                    popToBack();
                } else {
                    ToastUtils.toast("您还没有编辑内容！");
                }
            }
        });
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_goods_description;
    }

    // Static, so the pending Runnable reaches the fragment only through this field. run checks
    // richEditor for null in case the bindings were cleared during the 200 ms delay.
    static class RefocusEditor implements Runnable {
        final AddGoodsDescriptionFragment fragment;

        RefocusEditor(AddGoodsDescriptionFragment fragment) {
            this.fragment = fragment;
        }

        public void run() {
            RichEditor richEditor = fragment.richEditor;
            if (richEditor != null) {
                richEditor.focusEditor();
            }

        }
    }
}
