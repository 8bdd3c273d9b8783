package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误：只提示，交给 SignJoinForVolunteerActFragment.toastError
 */
public final class SignJoinForVolunteerActErrorHandler implements OnError {

    public static final SignJoinForVolunteerActErrorHandler INSTANCE = new SignJoinForVolunteerActErrorHandler();

    private SignJoinForVolunteerActErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        SignJoinForVolunteerActFragment.toastError(error);
    }
}
