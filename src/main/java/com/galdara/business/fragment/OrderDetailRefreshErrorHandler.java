/*
 * Routes each ErrorInfo from the OnError callback to OrderDetailFragment.access$7200, distinct
 * from the load and submit handlers' targets, and defers raw throwables to OnErrorDefaults, via
 * one stateless instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class OrderDetailRefreshErrorHandler implements OnError {
   /**
    * Stateless; the private constructor keeps this the only instance.
    */
   public static final OrderDetailRefreshErrorHandler INSTANCE = new OrderDetailRefreshErrorHandler();

   private OrderDetailRefreshErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         OrderDetailFragment.access$7200(info);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast is erased at run time, so the original throwable escapes.
      throw (T) thrown;
   }
}
