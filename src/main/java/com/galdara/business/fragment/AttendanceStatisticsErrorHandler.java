/*
 * Routes each ErrorInfo given to this OnError callback into
 * AttendanceStatisticsFragment.access$7100, and hands raw throwables to the OnErrorDefaults
 * default, through one stateless shared instance.
 */
package com.galdara.business.fragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.OnErrorDefaults;
import com.galdara.business.entity.ErrorInfo;

public final class AttendanceStatisticsErrorHandler implements OnError {
   /**
    * Single shared instance; the private constructor keeps any other from being made.
    */
   public static final AttendanceStatisticsErrorHandler INSTANCE = new AttendanceStatisticsErrorHandler();

   private AttendanceStatisticsErrorHandler() {
   }

   @Override
   public void accept(Throwable e) throws Exception {
      OnErrorDefaults.$default$accept(this, e);
   }

   @Override
   public final void onError(ErrorInfo info) {
      try {
         AttendanceStatisticsFragment.access$7100(info);
      } catch (Throwable undeclared$) {
         // Whatever access$7100 throws, checked or not, leaves onError unchanged instead of
         // wrapped.
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
