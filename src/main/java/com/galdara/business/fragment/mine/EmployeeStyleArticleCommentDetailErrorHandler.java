/*
 * Forwards each ErrorInfo to handleError on the EmployeeStyleArticleCommentDetailFragment passed
 * to the constructor.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 员工风采文章评论详情错误处理器
 */
public final class EmployeeStyleArticleCommentDetailErrorHandler implements OnError {
    
    private final EmployeeStyleArticleCommentDetailFragment fragment;
    
    public EmployeeStyleArticleCommentDetailErrorHandler(EmployeeStyleArticleCommentDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Routes to handleError, while the load handler for the same fragment routes to
     * handleLoadError.
     */
    @Override
    public void onError(ErrorInfo error) {
        fragment.handleError(error);
    }
}
