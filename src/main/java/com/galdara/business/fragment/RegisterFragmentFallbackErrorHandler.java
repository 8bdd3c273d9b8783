/*
 * Forwards each ErrorInfo from the OnError callback to RegisterFragment2.access$7100, not the
 * access$7200 that RegisterFragmentErrorHandler uses, and hands raw throwables to OnErrorDefaults,
 * via one stateless instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class RegisterFragmentFallbackErrorHandler implements OnError {
   /**
    * Holds no state, so this single instance is shared.
    */
   public static final RegisterFragmentFallbackErrorHandler INSTANCE = new RegisterFragmentFallbackErrorHandler();

   private RegisterFragmentFallbackErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         RegisterFragment2.access$7100(info);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Never returns normally; the return type only lets callers write throw.
      throw (T) thrown;
   }
}
