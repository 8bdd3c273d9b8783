/*
 * Delivers each ErrorInfo from the OnError callback to ForgetPasswordFragment.access$7100, the
 * other target beside ForgetPasswordErrorHandler's access$7200, and sends raw throwables to
 * OnErrorDefaults, through one stateless instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class ForgetPasswordFallbackErrorHandler implements OnError {
   /**
    * One shared instance; the constructor is private, so no other exists.
    */
   public static final ForgetPasswordFallbackErrorHandler INSTANCE = new ForgetPasswordFallbackErrorHandler();

   private ForgetPasswordFallbackErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         ForgetPasswordFragment.access$7100(info);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast has no effect at run time, so the original throwable propagates untouched.
      throw (T) thrown;
   }
}
