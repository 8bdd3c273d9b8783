/*
 * Sends each ErrorInfo from the OnError callback to CodeLoginFragment.access$7300, a different
 * target than CodeLoginErrorHandler uses, and defers raw throwables to OnErrorDefaults, via one
 * stateless instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class CodeLoginSecondErrorHandler implements OnError {
   /**
    * Holds no state, so this one instance can be shared by every caller.
    */
   public static final CodeLoginSecondErrorHandler INSTANCE = new CodeLoginSecondErrorHandler();

   private CodeLoginSecondErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         CodeLoginFragment.access$7300(info);
      } catch (Throwable undeclared$) {
         // A failure inside access$7300 reaches the caller of onError as the same throwable.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
