/*
 * Loads one random-snap record by randomSnapId with a JSON POST and shows it in the layout
 * inherited from RandomSnapDetailBaseFragmentForClerk. initViews shows the suggestion section,
 * hides the event flow section and starts the request, and showDetail sets the state icon and
 * hands the record's fields to fillDetail.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.RandomSnapOptionDetailBean;
import com.galdara.business.entity.enumtype.RandomSnapState;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 随手拍详情页（选项类型）
 */

@Page(name = "RANDOM_SNAP_DETAIL_FOR_CLERK")
public class RandomSnapDetailOptionFragment extends RandomSnapDetailBaseFragmentForClerk {

	@Override
	protected void initViews() {
		super.initViews();
		suggestionLayout.setVisibility(View.VISIBLE);
		eventFlowLayout.setVisibility(View.GONE);
		initPhotoList();
	}

	private void initPhotoList() {
		RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_EVENT_DETAIL);
		param.add("id", randomSnapId);
		// A loading indicator is shown on subscribe and hidden in doFinally after success, failure
		// or disposal; RxLife disposes the request with the fragment's lifecycle, and a failure is
		// shown as a toast of its error message.
		param.asResponse(RandomSnapOptionDetailBean.class)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe((Consumer<Disposable>) disposable -> {
					showLoading();
				})
				.doFinally(() -> {
					dismissLoading();
				})
				.as(RxLife.as(this))
				.subscribe(this::showDetail, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
	}

	/**
	 * 展示详情
	 */
	private void showDetail(RandomSnapOptionDetailBean bean) {
		int stateIconSrc = RandomSnapState.buildStateByStr(bean.getDetails().getHandleStatus()).getStateImgRes();
		// A resource id of 0 means the state has no icon, so the image is cleared; the icon's
		// visibility is left as it was.
		if (stateIconSrc == 0) {
			stateIcon.setImageDrawable(null);
		} else {
			stateIcon.setVisibility(View.VISIBLE);
			stateIcon.setImageResource(stateIconSrc);
		}

		fillDetail(bean.getDetails().getTitle(),null, bean.getDetails().getLevelStr(),  bean.getDetails().getCreateTime(),
				bean.getDetails().getLocation(), bean.getDetails().getDetail(),
				bean.getDetails().getOpinions(), bean.getDetails().getPictureList());
	}
}
