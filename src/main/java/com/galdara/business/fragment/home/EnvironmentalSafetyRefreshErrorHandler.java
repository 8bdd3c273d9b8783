/*
 * Captures a RefreshLayout and, on error, passes both that layout and the ErrorInfo to the static
 * access$7200 method on EnvironmentalSafetyFragment.
 */
package com.galdara.business.fragment.home;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EnvironmentalSafetyRefreshErrorHandler implements OnError {

    /**
     * Fixed at construction, so each RefreshLayout needs its own handler object for the static
     * target to receive the right layout.
     */
    private final RefreshLayout refreshLayout;

    public EnvironmentalSafetyRefreshErrorHandler(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.EnvironmentalSafetyFragment.access$7200(this.refreshLayout, errorInfo); }


}
