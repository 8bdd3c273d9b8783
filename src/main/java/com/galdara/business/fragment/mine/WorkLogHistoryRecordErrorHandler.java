/*
 * Forwards each ErrorInfo to showError on the WorkLogHistoryRecordFragment passed to the
 * constructor.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 工作日志历史记录错误处理器
 */
public final class WorkLogHistoryRecordErrorHandler implements OnError {
    
    /**
     * Set once in the constructor, so each handler reports to a single fragment instance.
     */
    private final WorkLogHistoryRecordFragment fragment;
    
    public WorkLogHistoryRecordErrorHandler(WorkLogHistoryRecordFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.showError(error);
    }
}
