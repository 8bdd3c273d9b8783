/*
 * Sends each ErrorInfo from the OnError callback to ShopAuthFragment.access$7100, and leaves raw
 * throwables to the OnErrorDefaults default, through one stateless shared instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class ShopAuthErrorHandler implements OnError {
   public static final ShopAuthErrorHandler INSTANCE = new ShopAuthErrorHandler();

   private ShopAuthErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      // Passes this handler and the raw throwable to the shared default.
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         ShopAuthFragment.access$7100(info);
      } catch (Throwable undeclared$) {
         // Anything access$7100 throws escapes unchanged, checked or not.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
