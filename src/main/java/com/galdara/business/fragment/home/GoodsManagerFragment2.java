/*
 * Goods-management screen built on BaseIndicatorVpFragment, with two tabs (general goods and
 * flash-kill goods), a search bar above them and an "add" link in the title bar. createFragments
 * and createTitles return lists in matching order, so tab i labels page i. A search sets the typed
 * text as the product-name filter on the page now shown and reloads it. For that to work, each
 * page returned by createFragments must extend GoodsManagerChildBaseFragment. initViews runs the
 * base setup first, then adds the search bar and adjusts padding and backgrounds.
 */
package com.galdara.business.fragment.home;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.galdara.business.utils.KeyBoardUtils;
import com.galdara.business.utils.callback.SimpleTextWatcher;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Page(name = "商品管理")
public class GoodsManagerFragment2 extends BaseIndicatorVpFragment {

    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;

    @Override
    protected List<Fragment> createFragments() {
        // Order matters: index 0 is general goods and 1 is flash-kill goods, matching the titles
        // in createTitles.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new GeneralGoodsFragmentForGoodsManager());
        fragmentList.add(new FlashSkillGoodsFragmentForGoodsManager());
        return fragmentList;
    }

    @Override
    protected List<String> createTitles() {
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.general_goods));
        titleList.add(getString(R.string.flash_kill_goods));
        return titleList;
    }

    protected View createSearchBar() {
        // Inflated without attaching (false) and then added to container by initViews. That is the
        // one call here, and it runs only when container is non-null.
        ViewGroup parent = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_manager_search, container, false);
        final EditText etSearch = parent.findViewById(R.id.et_search);
        // A search starts on the send or done action, or on an Enter key-down. The query is
        // trimmed, so a box holding only spaces searches with "" and sets no filter. Returning
        // true consumes every editor action, including ones that do not start a search.
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // 发送、完成或按下回车时搜索
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                search(etSearch.getText().toString().trim());
                KeyBoardUtils.closeKeyboard(etSearch, getContext());
            }
            return true;
        });
        final ImageView ivDelete = parent.findViewById(R.id.iv_delete);
        // The clear icon shows only while the box holds text.
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDelete.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // Clearing the box searches with "". For example, "shoe" becomes "", productName is set to
        // "", and the current page reloads with no filter.
        ivDelete.setOnClickListener(v -> {
            etSearch.setText("");
            search(etSearch.getText().toString().trim());
        });
        return parent;
    }

    protected void search(String searchContent) {
        // getCurrentItem indexes the base class's fragments list, so a search affects only the
        // page now shown. The cast throws ClassCastException for any page that does not extend
        // GoodsManagerChildBaseFragment.
        GoodsManagerChildBaseFragment currentFragment = ((GoodsManagerChildBaseFragment) fragments.get(viewPager.getCurrentItem()));
        currentFragment.setProductName(searchContent);
        currentFragment.loadData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("添加");
        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(NewlyAddedGoodsFragment.class);
            }
        });

        // The search bar and white background are added only when the base layout supplies
        // container. The top padding becomes dp_9 and the other three sides keep their values.
        if (container != null) {
            container.addView(createSearchBar());
            container.setBackgroundColor(getResources().getColor(R.color.color_white));
            container.setPadding(container.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.dp_9), container.getPaddingRight(), container.getPaddingBottom());
        }
        // Only the top padding of the indicator row changes, to dp_3.
        indicatorContainer.setPadding(indicatorContainer.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.dp_3), indicatorContainer.getPaddingRight(), indicatorContainer.getPaddingBottom());
        indicatorContainer.setBackgroundColor(getResources().getColor(R.color.color_white));
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.goods_manager);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_indicator_vp_status_bar;
    }

    @Override
    protected void configureTitleView(SimplePagerTitleView simplePagerTitleView, String title, int index) {
        super.configureTitleView(simplePagerTitleView, title, index);
        // Adds dp_30 of horizontal padding on both sides of each tab title after the base class
        // has styled it.
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_30);
        simplePagerTitleView.setPadding(padding, simplePagerTitleView.getPaddingTop(), padding, simplePagerTitleView.getPaddingBottom());
    }
}
