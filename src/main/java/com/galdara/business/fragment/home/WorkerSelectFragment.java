/*
 * Lists the staff of the current shop in a pull-to-refresh list and returns the worker the user
 * checks to the page that opened this one. initViews starts an automatic refresh whose listener
 * loads the list; on success the adapter is filled, and on failure the refresh ends as failed and
 * the error message is shown. Tapping an item child makes that worker the single checked one, and
 * the title bar's add action sends it back under result code 500 and closes the page.
 */
package com.galdara.business.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.adapter.WorkerSelectAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.WorkerSelectBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;

@Page(name = "员工选择", params = "back_data")
public class WorkerSelectFragment extends BaseFragment implements OnRefreshListener, OnItemChildClickListener {

  @BindView(R.id.smartLayout)
  SmartRefreshLayout smartLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @AutoWired
  String backData;

  private WorkerSelectAdapter adapter;
  /**
   * The last worker tapped; it stays null until a tap, and while it is null the add action shows a
   * prompt instead of returning a result.
   */
  private WorkerSelectBean selectedWorker;

  private void loadWorkers() {
    String villageUrl = Url.getVillageUrl();
    // The shop id comes from the default shared preferences under shopId and is empty when unset.
    // Results are observed on the main thread because they update views, and RxLife ties the
    // subscription to this fragment's lifecycle.
    RxHttp.get(villageUrl + Url.GET_REPORT_STAFF)
      .add("id", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""))
      .asResponseList(WorkerSelectBean.class)
      .observeOn(AndroidSchedulers.mainThread())
      .as(RxLife.as(this))
      .subscribe(list -> {
        // An empty result swaps in the empty layout; setList and finishing the refresh still
        // follow.
        if (list.size() == 0) {
          adapter.setEmptyView(R.layout.empty_layout);
        }
        adapter.setList(list);
        smartLayout.finishRefresh();
      }, (OnError) this::handleError);
  }

  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    selectedWorker = (WorkerSelectBean) adapter.getItem(position);
    // only one worker can be checked at a time
    List<WorkerSelectBean> workers = adapter.getData();
    for (WorkerSelectBean worker : workers) {
      worker.setChecked(false);
    }
    workers.get(position).setChecked(true);
    // A full redraw is needed because the row checked before, at a position not tracked here, must
    // be repainted too.
    adapter.notifyDataSetChanged();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_worker_select;
  }

  @Override
  protected void initArgs() {
    XRouter.getInstance().inject(this);
  }

  @Override
  protected void initViews() {
    smartLayout.setOnRefreshListener(this);
    smartLayout.autoRefresh();
    WidgetUtils.initRecyclerView(recyclerView, 0);
    recyclerView.setAdapter(adapter = new WorkerSelectAdapter());
    adapter.setOnItemChildClickListener(this);
  }

  @Override
  protected TitleBar setupTitleBar() {
    TitleBar titleBar = super.setupTitleBar();
    titleBar.setImmersive(false);
    titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
    // 45 dp is converted to pixels for the current screen density.
    titleBar.setHeight(DensityUtils.dip2px(45.0f));
    titleBar.addAction(new TitleBar.TextAction("添加") {
        @Override
        public void performAction(View view) {
          if (selectedWorker == null) {
            ToastUtils.toast("请先选择员工");
          } else {
            Intent intent = new Intent();
            // The caller reads the chosen worker under the back_data key together with result code
            // 500.
            intent.putExtra("back_data", selectedWorker);
            WorkerSelectFragment.this.setFragmentResult(500, intent);
            WorkerSelectFragment.this.popToBack();
          }
        }
      });
    return titleBar;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    loadWorkers();
  }

  public void handleError(ErrorInfo error) throws Exception {
    // Passing false marks the refresh as failed, so the pull indicator stops without showing
    // success.
    smartLayout.finishRefresh(false);
    ToastUtils.toast(error.getErrorMsg());
  }
}
