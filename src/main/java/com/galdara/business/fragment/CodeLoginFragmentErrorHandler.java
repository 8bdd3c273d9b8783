/*
 * Unlike the singleton handlers, each instance keeps one CodeLoginFragment and sends every
 * ErrorInfo to its handleError, while raw throwables go to the OnErrorDefaults default.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class CodeLoginFragmentErrorHandler implements OnError {
   /**
    * Set once at construction; a null fragment only fails when onError runs, with a
    * NullPointerException rethrown as-is.
    */
   private final CodeLoginFragment fragment;

   public CodeLoginFragmentErrorHandler(CodeLoginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Throwable e) throws Exception {
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         this.fragment.handleError(info);
      } catch (Throwable undeclared$) {
         // Anything handleError throws reaches the caller unwrapped.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
