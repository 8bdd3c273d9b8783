/*
 * Delivers each ErrorInfo from the OnError callback to ForgetPasswordFragment.access$7200, and
 * lets OnErrorDefaults handle raw throwables, using one stateless shared instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class ForgetPasswordErrorHandler implements OnError {
   public static final ForgetPasswordErrorHandler INSTANCE = new ForgetPasswordErrorHandler();

   private ForgetPasswordErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      // Hands the raw throwable and this handler to the shared default; nothing here inspects e.
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         ForgetPasswordFragment.access$7200(info);
      } catch (Throwable undeclared$) {
         // Rethrows unwrapped, so a checked exception can escape although onError declares none.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
