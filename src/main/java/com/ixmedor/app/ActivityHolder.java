package com.ixmedor.app;

import android.app.Activity;

/** Holds the activity that is registered with the update manager. */
public final class ActivityHolder {
   /**
    * Assigned once in the constructor; the holder keeps this activity reachable while referenced.
    */
   public final Activity activity;

   public ActivityHolder(Activity activity) {
      this.activity = activity;
   }
}
