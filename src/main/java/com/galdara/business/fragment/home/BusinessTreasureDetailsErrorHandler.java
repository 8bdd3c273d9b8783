/*
 * Hands each ErrorInfo reported through the OnError callback to the static access$7200 method on
 * BusinessTreasureDetailsFragment, using one shared handler object.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class BusinessTreasureDetailsErrorHandler implements OnError {

    /**
     * The class has no fields, so this single shared object can be reused without carrying
     * anything between calls.
     */
    public static final BusinessTreasureDetailsErrorHandler INSTANCE = new BusinessTreasureDetailsErrorHandler();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private BusinessTreasureDetailsErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.BusinessTreasureDetailsFragment.access$7200(errorInfo); }


}
