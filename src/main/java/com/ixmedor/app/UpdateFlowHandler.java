/*
 * Receives update info from the Play in-app update API, picks an update type, registers an
 * ActivityHolder for this activity once, and launches the update screen through
 * startIntentSenderForResult. Any Exception thrown while choosing, registering or launching is
 * caught, so the function always returns Unit.
 */
package com.ixmedor.app;

import android.app.Activity;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Starts the Play in-app update flow for this activity when an update is offered; failures are only logged. */
public final class UpdateFlowHandler implements Function1 {
   public final boolean immediate;
   public final Activity activity;
   public final w1.e_2 appUpdateManager;

   public UpdateFlowHandler(boolean immediate, Activity activity, w1.e_2 appUpdateManager) {
      this.immediate = immediate;
      this.activity = activity;
      this.appUpdateManager = appUpdateManager;
   }

   @Override
   public final Object invoke(Object infoObj) {
      final w1.a_2 info = (w1.a_2) infoObj;
      try {
         // For any other value of info.a the handler does nothing and just returns Unit.
         if (info.a == 2) {
            int type;
            boolean flexOk = info.a(w1.l_2.a(0)) != null;
            boolean immOk = info.a(w1.l_2.a(1)) != null;
            // Immediate when requested and allowed, otherwise flexible, otherwise immediate; -1 means neither.
            if (immediate && immOk) {
               type = 1;
            } else if (flexOk) {
               type = 0;
            } else {
               // Example: immediate=false with only the immediate type allowed gives type 1; with
               // neither type allowed the result is -1 and nothing is launched.
               type = immOk ? 1 : -1;
            }
            if (type != -1) {
               // Register the activity holder with the manager's listener registry only once.
               if (w1.b_2.b == null) {
                  // The holder is stored in w1.b_2.b before registration is attempted, so if
                  // registration throws and the exception is swallowed, later calls still skip
                  // this block.
                  ActivityHolder holder = w1.b_2.b = new ActivityHolder(activity);
                  try {
                     synchronized (appUpdateManager) {
                        w1.c_2 registry = appUpdateManager.b;
                        synchronized (registry) {
                           registry.a.c("registerListener");
                           registry.d.add(holder);
                           registry.a();
                        }
                     }
                  } catch (Exception ignored) {
                  }
               }
               w1.l_2 updateOptions = w1.l_2.a(type);
               // info.e is set before launching, so the same info object starts the flow at most
               // once; 9102 is the request code the activity's result callback receives.
               if (activity != null && info.a(updateOptions) != null && !info.e) {
                  info.e = true;
                  activity.startIntentSenderForResult(info.a(updateOptions).getIntentSender(), 9102, null, 0, 0, 0, null);
               }
            }
         }
      } catch (Exception e) {
         Log.w("IxmeDorUpdate", "play update flow failed: " + e.getClass().getSimpleName());
      }
      return Unit.INSTANCE;
   }
}
