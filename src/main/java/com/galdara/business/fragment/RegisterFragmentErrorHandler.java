/*
 * Forwards each ErrorInfo from the OnError callback to RegisterFragment2.access$7200, and hands
 * raw throwables to OnErrorDefaults, through one stateless shared instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class RegisterFragmentErrorHandler implements OnError {
   /**
    * Only instance; the constructor is private.
    */
   public static final RegisterFragmentErrorHandler INSTANCE = new RegisterFragmentErrorHandler();

   private RegisterFragmentErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      // The shared default receives this handler along with the throwable.
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         RegisterFragment2.access$7200(info);
      } catch (Throwable undeclared$) {
         // The same throwable escapes, even a checked one.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
