package com.ixmedor.app;

import android.content.DialogInterface;
import android.webkit.WebView;

/** Runs the update task on a background thread when the dialog button is clicked. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;
   public final UpdateInfo updateInfo;
   public final WebView webView;

   public DialogClickListener(MainActivity activity, UpdateInfo updateInfo, WebView webView) {
       this.activity = activity;
       this.updateInfo = updateInfo;
       this.webView = webView;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      // Runs off the UI thread so the click returns at once; every click starts a new thread, so
      // repeated clicks run tasks concurrently.
      new Thread(new UpdateTask(activity, updateInfo, webView, 2)).start();
   }
}
