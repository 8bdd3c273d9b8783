package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误：交给 SignJoinForVolunteerActFragment.onError
 */
public final class SignJoinForVolunteerActBoundErrorHandler implements OnError {

    private final SignJoinForVolunteerActFragment fragment;

    public SignJoinForVolunteerActBoundErrorHandler(SignJoinForVolunteerActFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.onError(error);
    }
}
