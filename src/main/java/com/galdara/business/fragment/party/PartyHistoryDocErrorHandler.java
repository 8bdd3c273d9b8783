/*
 * Forwards each error delivered through the OnError callback to the PartyHistoryDocFragment given
 * at construction, which displays it through showError; the handler holds no other state.
 */
package com.galdara.business.fragment.party;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 *
 * PartyHistoryDocFragment的异常处理
 */
public final class PartyHistoryDocErrorHandler implements OnError {

    private final PartyHistoryDocFragment fragment;

    public PartyHistoryDocErrorHandler(PartyHistoryDocFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {

        fragment.showError(error);
    }

}
