/*
 * Routes each ErrorInfo from the OnError callback to OrderDetailFragment.access$7100, one of three
 * such targets on that fragment, and defers raw throwables to OnErrorDefaults, via one stateless
 * instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class OrderDetailLoadErrorHandler implements OnError {
   public static final OrderDetailLoadErrorHandler INSTANCE = new OrderDetailLoadErrorHandler();

   private OrderDetailLoadErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      // Hands this handler and the raw throwable to the shared default.
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         OrderDetailFragment.access$7100(info);
      } catch (Throwable undeclared$) {
         // Rethrown unwrapped, checked exceptions included.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
