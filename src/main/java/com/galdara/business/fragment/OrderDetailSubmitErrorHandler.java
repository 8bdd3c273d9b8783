/*
 * Routes each ErrorInfo from the OnError callback to OrderDetailFragment.access$7300, which
 * neither the load nor the refresh handler uses, and leaves raw throwables to OnErrorDefaults, via
 * one stateless instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class OrderDetailSubmitErrorHandler implements OnError {
   public static final OrderDetailSubmitErrorHandler INSTANCE = new OrderDetailSubmitErrorHandler();

   private OrderDetailSubmitErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      // Delegates to the shared default, passing this handler with the throwable.
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         OrderDetailFragment.access$7300(info);
      } catch (Throwable undeclared$) {
         // Failures from access$7300 reach the caller unchanged, not wrapped.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
