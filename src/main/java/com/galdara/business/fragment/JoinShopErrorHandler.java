/*
 * Passes each ErrorInfo from the OnError callback on to JoinShopFragment.access$7100, and leaves
 * raw throwables to the OnErrorDefaults default, via a single stateless instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class JoinShopErrorHandler implements OnError {
   public static final JoinShopErrorHandler INSTANCE = new JoinShopErrorHandler();

   private JoinShopErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      // Gives the shared default both this handler and the raw throwable.
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         JoinShopFragment.access$7100(info);
      } catch (Throwable undeclared$) {
         // Any throwable from access$7100 is thrown again as-is, not wrapped.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
