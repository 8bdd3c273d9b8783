/*
 * Forwards each ErrorInfo to handleLoadError on the EmployeeStyleArticleCommentDetailFragment
 * passed to the constructor.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 员工风采文章评论详情错误处理器
 */
public final class EmployeeStyleArticleCommentDetailLoadErrorHandler implements OnError {
    
    /**
     * Bound once, so a new handler is needed for each fragment instance.
     */
    private final EmployeeStyleArticleCommentDetailFragment fragment;
    
    public EmployeeStyleArticleCommentDetailLoadErrorHandler(EmployeeStyleArticleCommentDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onError(ErrorInfo error) {
        fragment.handleLoadError(error);
    }
}
