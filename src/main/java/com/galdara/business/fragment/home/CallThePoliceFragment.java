/*
 * Sets up a list screen and its title bar. The recycler view gets XUI's default setup, a spacing
 * decoration and a new CallThePoliceAdapter. The title bar is changed to an immersive 45dp bar
 * with a white back arrow.
 */
package com.galdara.business.fragment.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.adapter.CallThePoliceAdapter;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.display.DensityUtils;

@Page(name = "报警")
public class CallThePoliceFragment extends BaseFragment {


    @BindView(R.id.atvCallThePoliceNum)
    AppCompatTextView atvCallThePoliceNum;
    @BindView(R.id.rvCallPoliceNum)
    RecyclerView rvCallPoliceNum;
    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(rvCallPoliceNum);
        // Every item gets 10dp left, right and bottom, and only the first item gets 10dp on top.
        // Each item's bottom margin already separates it from the next one, so the gaps stay 10dp
        // instead of 20dp. For items 0 and 1 that gives 10dp above item 0 and 10dp between them.
        rvCallPoliceNum.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view)==0){
                    outRect.set(DensityUtils.dip2px(10.0F),DensityUtils.dip2px(10.0F),DensityUtils.dip2px(10.0F),DensityUtils.dip2px(10.0F));
                }else {
                    outRect.set(DensityUtils.dip2px(10.0F),0,DensityUtils.dip2px(10.0F),DensityUtils.dip2px(10.0F));
                }
            }
        });
        //设置适配器
        CallThePoliceAdapter callThePoliceAdapter = new CallThePoliceAdapter();
        rvCallPoliceNum.setAdapter(callThePoliceAdapter);
    }




    @Override
    protected TitleBar setupTitleBar() {
        // The changes are made to the bar the base class builds rather than to a new one, so
        // whatever that bar already has is kept.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(true);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        titleBar.setHeight(DensityUtils.dip2px(45.0F));
        return titleBar;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_the_police;
    }
}
