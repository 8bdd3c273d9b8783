/*
 * Forwards each ErrorInfo from the OnError callback to OrderCheckFragment$1.access$7100, and gives
 * raw throwables to the OnErrorDefaults default, using one stateless shared instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class OrderCheckErrorHandler implements OnError {
   /**
    * The private constructor makes this the only instance.
    */
   public static final OrderCheckErrorHandler INSTANCE = new OrderCheckErrorHandler();

   private OrderCheckErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         OrderCheckFragment$1.access$7100(info);
      } catch (Throwable undeclared$) {
         // Whatever access$7100 throws propagates unchanged to onError's caller, checked
         // exceptions included.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
