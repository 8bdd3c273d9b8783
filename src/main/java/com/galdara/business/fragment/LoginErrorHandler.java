/*
 * Forwards each ErrorInfo from the OnError callback to LoginFragment.access$7200, and hands raw
 * throwables to OnErrorDefaults, through one stateless shared instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class LoginErrorHandler implements OnError {
   /**
    * Holds no state, so one instance serves every use.
    */
   public static final LoginErrorHandler INSTANCE = new LoginErrorHandler();

   private LoginErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         LoginFragment.access$7200(info);
      } catch (Throwable undeclared$) {
         // The same throwable escapes, checked or not, without being declared.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
