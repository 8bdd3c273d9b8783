/*
 * Dialog that lets the user search copy recipients by name, toggle any number of them, and report
 * the toggled ones to a listener. Each search posts the typed name to the select-copy-user
 * endpoint. Results arrive on the main thread, are pre-marked against the list given to
 * setAllPersons, and then replace the adapter contents. Confirm gathers every toggled entry from
 * the currently loaded list and also tells the listener whether the search box held text.
 * markSelected iterates allPersons, so setAllPersons has to be called before the dialog shows.
 */
package com.galdara.business.widget.dialogfragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SelectCopyPersonResponseBean;
import com.galdara.business.utils.KeyBoardUtils;
import com.galdara.business.utils.Utils;
import com.galdara.business.utils.callback.SimpleTextWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

//抄送人选择对话框
public class SelectCopyPersonDlgFragment extends BaseDialogFragment {
    private OnSelectCopyPersonListener listener;
    private SelectCopyPersonDlgAdapter adapter;
    /**
     * Previously chosen recipients. A fetched entry whose business user id matches one of these
     * starts out selected, and this list is read only in markSelected.
     */
    List<SelectCopyPersonResponseBean> allPersons;

    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_select_copy_person;
    }

    private void initRecyclerView(){
        RecyclerView recyclerView = rootView.findViewById(R.id.recy_copy_person);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new SelectCopyPersonDlgAdapter());
        adapter.setEmptyView(R.layout.empty_layout);

        // A tap flips the bean's own selected flag and redraws only that row. The flag lasts until
        // the next response replaces the list through setList.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            SelectCopyPersonResponseBean bean = adapter.getItem(position);
            bean.setSelected(!bean.getIsSelected());
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    protected void initView() {
        // Tapping the root view or the close icon dismisses without reporting anything.
        // dismissAllowingStateLoss avoids the exception plain dismiss throws once the host's state
        // has been saved.
        rootView.setOnClickListener((v)->dismissAllowingStateLoss());

        EditText searchEdt = rootView.findViewById(R.id.et_search);

        rootView.findViewById(R.id.iv_close).setOnClickListener((view)->dismissAllowingStateLoss());

        rootView.findViewById(R.id.tv_confirm).setOnClickListener((view)->{
            if(listener != null) {
                // Only rows in the currently loaded result are scanned. A person toggled under an
                // earlier search who is absent from this result is not reported.
                List<SelectCopyPersonResponseBean> beans = adapter.getData();
                List<SelectCopyPersonResponseBean> selected = new ArrayList<>();
                for (SelectCopyPersonResponseBean bean : beans) {
                    if(bean.getIsSelected()){
                        selected.add(bean);
                    }
                }
                String content = searchEdt.getText().toString().trim();

                // The second argument is true when the trimmed box is non-empty. For example, "
                // " gives false and " ab " gives true.
                listener.onPersonsSelected(selected, !TextUtils.isEmpty(content));
            }
            // The dialog closes even when no listener is set.
            dismissAllowingStateLoss();
        });

        //设置搜索点击
        searchEdt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) ->{
            // Send, Done, or a hardware Enter key-down starts a search. Any other action skips the
            // search, but both branches return true, so every editor action is consumed.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event!= null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                // 按输入内容搜索，然后隐藏键盘
                String content = searchEdt.getText().toString().trim();
                loadPersons(content);
                KeyBoardUtils.closeKeyboard(searchEdt, getContext());
                return true;
            }
            return true;
        });

        ImageView deleteContent = rootView.findViewById(R.id.iv_delete);
        searchEdt.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds any character, spaces
                // included.
                deleteContent.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });

        deleteContent.setOnClickListener((v)->{
            // setText("") also fires onTextChanged, which hides the clear icon. The search then
            // reruns with an empty name.
            searchEdt.setText("");
            String content = searchEdt.getText().toString().trim();
            loadPersons(content);
        });

        // The adapter has to exist before the first loadPersons, because its success callback
        // calls adapter.setList.
        initRecyclerView();

        // The first load uses whatever the box holds, which is empty on first creation.
        String content = searchEdt.getText().toString().trim();
        loadPersons(content);
    }

    /**
     * For each fetched bean, scans allPersons, compares getBusinessUserId with ==, and stops at
     * the first match. The cost is the fetched count times the allPersons size. A null response is
     * left untouched, and entries are only ever set to selected here, never cleared.
     */
    private void markSelected(List<SelectCopyPersonResponseBean> beans){
        if(beans==null){
            return;
        }
        for(SelectCopyPersonResponseBean cur: beans){
            for(SelectCopyPersonResponseBean selected: allPersons){
                if(cur.getBusinessUserId() == selected.getBusinessUserId()){
                    cur.setSelected(true);
                    break;
                }
            }
        }
    }

    public void setAllPersons(List<SelectCopyPersonResponseBean> allPersons) {
        this.allPersons = allPersons;
    }

    /**
     * The request body carries only the name. RxLife.as(this) ties the subscription to this
     * fragment's lifecycle, so results are not delivered after it ends. Failures go to
     * SelectCopyPersonErrorHandler.
     */
    private void loadPersons(String name){
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl()+ Url.SELECT_COPY_USER);
        param.add("name",name);
        param.asResponseList(SelectCopyPersonResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((responses)->{
                    // Marking runs before setList, so the very first bind already shows the
                    // selected icons.
                    markSelected(responses);
                    adapter.setList(responses);
                }, SelectCopyPersonErrorHandler.INSTANCE);
    }


    //抄送人选择适配器
    public static class SelectCopyPersonDlgAdapter extends BaseQuickAdapter<SelectCopyPersonResponseBean, BaseViewHolder> {

        public SelectCopyPersonDlgAdapter() {
            super(R.layout.item_dlg_fragment_select_copy_person);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SelectCopyPersonResponseBean bean) {
            // The icon follows the bean's flag, and the department text is passed through
            // Utils.firstSegment before display.
            helper.setText(R.id.tv_person, bean.getName())
                    .setText(R.id.tv_department, Utils.firstSegment(bean.getDepartmentName()))
                    .setImageResource(R.id.iv_copy_send_person_select, bean.getIsSelected() ? R.mipmap.ic_copy_send_person_selected : R.mipmap.ic_copy_send_person_unselected);
        }
    }



    public void setListener(OnSelectCopyPersonListener listener) {
        this.listener = listener;
    }

    public interface OnSelectCopyPersonListener{
        /**
         * beans holds the toggled entries of the last loaded list. searched is true when the
         * search box had non-blank text at confirm time.
         */
        void onPersonsSelected(List<SelectCopyPersonResponseBean> beans, boolean searched);
    }


}
