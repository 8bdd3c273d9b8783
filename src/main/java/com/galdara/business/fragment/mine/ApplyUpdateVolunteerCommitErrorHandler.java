/*
 * Forwards each ErrorInfo to showErrorMessageAndLog on the ApplyUpdateVolunteerFragment passed to
 * the constructor.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * ApplyUpdateVolunteer 错误处理器
 */
public final class ApplyUpdateVolunteerCommitErrorHandler implements OnError {
    
    private final ApplyUpdateVolunteerFragment fragment;
    
    public ApplyUpdateVolunteerCommitErrorHandler(ApplyUpdateVolunteerFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Any exception from showErrorMessageAndLog propagates to the caller, as the throws clause
     * permits.
     */
    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.showErrorMessageAndLog(error);
    }
}
