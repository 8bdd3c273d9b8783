/*
 * Forwards each ErrorInfo reported to this OnError callback to CodeLoginFragment.access$7500, and
 * gives raw throwables to the OnErrorDefaults default, using a single stateless instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class CodeLoginErrorHandler implements OnError {
   public static final CodeLoginErrorHandler INSTANCE = new CodeLoginErrorHandler();

   private CodeLoginErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      // Passes this handler along with e; nothing here inspects or converts e.
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         CodeLoginFragment.access$7500(info);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast is unchecked, so the same throwable object propagates; the method never returns
      // normally.
      throw (T) thrown;
   }
}
