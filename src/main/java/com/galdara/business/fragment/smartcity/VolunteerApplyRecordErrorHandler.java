package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误：交给 VolunteerApplyRecordFragment.onApplyRecordError
 */
public final class VolunteerApplyRecordErrorHandler implements OnError {

    private final VolunteerApplyRecordFragment fragment;

    public VolunteerApplyRecordErrorHandler(VolunteerApplyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.onApplyRecordError(error);
    }
}
