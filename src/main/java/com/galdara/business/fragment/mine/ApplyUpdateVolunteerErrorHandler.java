/*
 * Forwards each ErrorInfo to logError on the ApplyUpdateVolunteerFragment passed to the
 * constructor, unlike the commit handler, which calls showErrorMessageAndLog.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * ApplyUpdateVolunteer 错误处理器
 */
public final class ApplyUpdateVolunteerErrorHandler implements OnError {
    
    private final ApplyUpdateVolunteerFragment fragment;
    
    public ApplyUpdateVolunteerErrorHandler(ApplyUpdateVolunteerFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Exceptions from logError reach the caller unchanged.
     */
    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.logError(error);
    }
}
