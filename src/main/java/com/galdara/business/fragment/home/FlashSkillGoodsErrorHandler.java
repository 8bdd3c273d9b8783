/*
 * Stateless OnError bridge forwarding each ErrorInfo to the static handleError of
 * FlashSkillGoodsFragmentForGoodsManager, exposed as a shared INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see FlashSkillGoodsFragmentForGoodsManager#handleError(ErrorInfo)
 */
public final class FlashSkillGoodsErrorHandler implements OnError {
    /**
     * One shared instance is enough because the class holds no fields besides it.
     */
    public static final FlashSkillGoodsErrorHandler INSTANCE = new FlashSkillGoodsErrorHandler();

    private FlashSkillGoodsErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        FlashSkillGoodsFragmentForGoodsManager.handleError(errorInfo);
    }
}
