/*
 * Lets the user search party organizations by name, pick one from the results and hand the choice
 * back to the calling screen. Pressing Enter in the search box stores the trimmed keyword and
 * calls searchOrganizations. That method fills the adapter and shows either the list with the
 * select button or the empty view. Row taps and radio taps both keep a single selected row in the
 * adapter's data. The select button then posts that organization's id and name as an
 * EditActiveBean on the default EventBus and finishes the activity.
 */
package com.galdara.business.fragment.party;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyOrzAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EditActiveBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.PartyOrzBean;
import com.galdara.business.utils.TLog;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "PAGE_PARTY_ORG_PICKER")
public class PartyOrganizationPickerFragment extends BaseTitleFragment implements View.OnKeyListener {

    @BindView(R.id.rv_partys)
    RecyclerView rvPartys;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_select)
    Button btnSelect;

    private PartyOrzAdapter adapter;

    /**
     * The last submitted search text. It changes only when Enter is pressed with non-blank input.
     */
    private String keyword = "";

    private void searchOrganizations(){
        RxHttpJsonParam objectParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_ORZ_LIST);
        objectParam.add("name", keyword);
        // Failures go to PartyOrganizationErrorHandler, which receives this fragment.
        objectParam.asResponseList(PartyOrzBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(result -> {
            // The tip is hidden after any successful response, including an empty one.
            tvTip.setVisibility(View.GONE);
            if (result != null && result.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                rvPartys.setVisibility(View.VISIBLE);
                adapter.setList(result);
                btnSelect.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                rvPartys.setVisibility(View.GONE);
                btnSelect.setVisibility(View.GONE);
            }
        }, new PartyOrganizationErrorHandler(this));
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of an Enter press triggers a search, so one press sends one
        // request rather than two.
        if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = etSearch.getText().toString().trim();
            if(TextUtils.isEmpty(keyword)) {
                ToastUtils.toast("\u8bf7\u8f93\u5165\u641c\u7d22\u540d\u79f0/\u5173\u952e\u8bcd");
                // Returning false in every case leaves the key event to the EditText's own
                // handling.
                return false;
            }

            searchOrganizations();

        }
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        rvPartys.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvPartys.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(0.0F), DensityUtils.dp2px(1.0F), ResUtils.getColor(R.color.color_f2f2f2)));
        adapter = new PartyOrzAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<PartyOrzBean> list = adapter.getData();
                // Single selection example: tapping row 2 of four leaves the flags as false,
                // false, true, false.
                for(int index = 0; index < list.size(); index++) {
                    list.get(index).setSelectStatus(index == i);
                }
                // The whole list is redrawn because the previously selected row, wherever it is,
                // must lose its mark.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        // Clicks on the radio button arrive as child clicks, so the same single-selection rule is
        // applied here as well.
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.rb_select_status) {
                List<PartyOrzBean> list = adapter.getData();
                for(int index = 0; index < list.size(); index++) {
                    list.get(index).setSelectStatus(index == i);
                }
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        rvPartys.setAdapter(adapter);
        etSearch.setOnKeyListener(this);
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<PartyOrzBean> dataList = adapter.getData();
                PartyOrzBean selected = null;
                // Takes the first flagged row. After any tap, the selection listeners leave at
                // most one row flagged.
                for (PartyOrzBean t : dataList) {
                    if (t.isSelectStatus()) {
                        selected = t;
                        break;
                    }
                }
                if (selected == null) {
                    ToastUtils.toast("\u8bf7\u9009\u62e9\u7ec4\u7ec7\uff01");
                    return;
                }
                int id = selected.getId();
                String name = selected.getName();
                EditActiveBean bean = new EditActiveBean(id, name);

                // Without an attached activity, nothing is posted and the page stays open.
                if (getActivity() != null) {
                    // The event goes to every subscriber registered for EditActiveBean before the
                    // activity finishes.
                    EventBus.getDefault().post(bean);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * Logs the error message under this fragment's tag.
     */
    public void onLoadError(ErrorInfo error) throws Exception {
        TLog.error(tag,"error = " + error.getErrorMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_orz_picker;
    }

    @Override
    protected String getTitle2() {
        return "\u9009\u62e9\u7ec4\u7ec7";
    }
}
