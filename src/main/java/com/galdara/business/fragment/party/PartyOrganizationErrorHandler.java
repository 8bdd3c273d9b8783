/*
 * Routes each ErrorInfo received through the OnError callback to the
 * PartyOrganizationPickerFragment given at construction by calling its onLoadError; beyond that
 * one fragment reference the handler holds no state.
 */
package com.galdara.business.fragment.party;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 *
 * PartyOrganizationPickerFragment的异常处理
 */
public final class PartyOrganizationErrorHandler implements OnError {

    private final PartyOrganizationPickerFragment fragment;

    public PartyOrganizationErrorHandler(PartyOrganizationPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo error) throws Exception {

        fragment.onLoadError(error);
    }

}
