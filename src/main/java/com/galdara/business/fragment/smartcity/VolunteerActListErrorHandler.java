package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误：交给 VolunteerActListFragment.onVolunteerActError
 */
public final class VolunteerActListErrorHandler implements OnError {

    private final VolunteerActListFragment fragment;

    public VolunteerActListErrorHandler(VolunteerActListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.onVolunteerActError(error);
    }
}
