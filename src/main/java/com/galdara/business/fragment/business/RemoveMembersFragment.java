/*
 * Lists a group's members so the user can tick several and remove them. initArgs injects groupId,
 * and initViews sets up the adapter and item clicks before calling loadMembers. loadMembers
 * fetches up to 500 members in one page and drops those whose role is owner. Tapping a row flips
 * its checked flag in place, and the title bar's remove action collects the checked members' im
 * ids and posts them with groupId. On a code of "0" the page posts two EventBus strings and
 * closes; otherwise it toasts the server's msg.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.MemberManagerAdapter2;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupMemberBean;
import com.galdara.business.entity.PageList2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page(name = "移除成员", params = "groupId")
public class RemoveMembersFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.rvRemoveMember)
    RecyclerView recyclerView;

    @AutoWired
    String groupId;
    private MemberManagerAdapter2 adapter;

    private void loadMembers() {
        RxHttpJsonParam param = RxHttp.postJson(Url.QUERY_GROUP_MEMBER);
        param.add("groupId", groupId);
        // Only page 1 of size 500 is requested, so at most 500 members can appear in the list.
        param.add("page", 1);
        param.add("pageSize", 500);
        param.asParser(new ResponseParser<PageList2<GroupMemberBean>>(
                ParameterizedTypeImpl.get(PageList2.class, GroupMemberBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PageList2<GroupMemberBean>>() {
                    @Override
                    public void accept(PageList2<GroupMemberBean> groupMemberBeanPageList) throws Exception {
                        List<GroupMemberBean> data = groupMemberBeanPageList.getList();
                        // Removing at index i shifts the next element into i, so i is decremented
                        // to check that slot again. For example, with roles [owner, member], index
                        // 0 is removed, i drops to -1 and then returns to 0, and member is kept.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getRole().equals("owner")) {
                                data.remove(i);
                                i--;
                            }
                        }
                        // An empty list after filtering, such as a group holding only its owner,
                        // shows the empty layout.
                        if (data.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(data);
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    private void removeSelectedMembers() {
        StringBuilder ids = new StringBuilder();
        List<Object> imIds = new ArrayList<>();
        List<GroupMemberBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                ids.append(data.get(i).getRongUserId()).append(",");
                imIds.add(data.get(i).getIm_id());
            }
        }
        // The test runs on imIds, so no request is sent when no row is checked.
        if (imIds.size() == 0) {
            ToastUtils.toast("请先选择要勾选的人");
        } else {
            RxHttpJsonParam param = RxHttp.postJson(Url.REMOVE_GROUP_MEMBERS);
            param.add("groupId", groupId);
            // The whole array is added as the single imIds value, next to groupId.
            param.add("imIds", (Object) imIds.toArray());
            param.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            JSONObject object = new JSONObject(s);
                            // Android's JSONObject.getString turns a numeric 0 into "0" as well,
                            // so either form of the code matches.
                            if (object.getString("code").equals("0")) {
                                ToastUtils.toast("已移除");
                                // Every String subscriber receives both posts, so subscribers
                                // filter by text, as ReportedFragment's getEventBus does.
                                EventBus.getDefault().post("refreshMemberManagerPage");
                                EventBus.getDefault().post("refreshGroupInfo");
                                popToBack();
                            } else {
                                ToastUtils.toast(object.getString("msg"));
                            }
                        }
                    }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
        }
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new MemberManagerAdapter2());
        // Item clicks come back to this fragment's onItemClick, which toggles the row's selection.
        adapter.setOnItemClickListener(this);
        loadMembers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_remove_members;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar bar = super.setupTitleBar();
        bar.setImmersive(false);
        bar.addAction(new TitleBar.TextAction("移除") {
            @Override
            public void performAction(View view) {
                removeSelectedMembers();
            }
        });
        bar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        return bar;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The toggle changes the item inside the adapter's data, which removeSelectedMembers later
        // reads. notifyItemChanged redraws only that row.
        GroupMemberBean item = (GroupMemberBean) adapter.getItem(position);
        item.setChecked(!item.isChecked());
        adapter.notifyItemChanged(position);
    }
}
