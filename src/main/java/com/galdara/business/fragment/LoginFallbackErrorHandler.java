/*
 * Forwards each ErrorInfo from the OnError callback to LoginFragment.access$7400, a separate
 * target from LoginErrorHandler's access$7200, and hands raw throwables to OnErrorDefaults, via
 * one stateless instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class LoginFallbackErrorHandler implements OnError {
   public static final LoginFallbackErrorHandler INSTANCE = new LoginFallbackErrorHandler();

   private LoginFallbackErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      // Raw throwables go to the shared default together with this handler.
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         LoginFragment.access$7400(info);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Declared to return RuntimeException only so callers can write throw; it never returns.
      throw (T) thrown;
   }
}
