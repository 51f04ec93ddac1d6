/*
 * Runnable that delivers one render-process event to a WebViewRenderProcessClient, passing along
 * the WebView and the process wrapper captured at construction, so the callback can run later on
 * any thread or executor.
 */
package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;

public final class f_2 implements Runnable {
   public final int c;
   public final WebViewRenderProcessClient d;
   public final WebView e;
   public final WebViewRenderProcessImpl f;

   public f_2(WebViewRenderProcessClient client, WebView view, WebViewRenderProcessImpl impl, int kind) {
      this.c = kind;
      this.d = client;
      this.e = view;
      this.f = impl;
   }

   @Override
   public final void run() {
      // Only kind 0 reports unresponsive; every other value, not just 1, reports responsive.
      switch (this.c) {
         case 0:
            this.d.onRenderProcessUnresponsive(this.e, this.f);
            break;
         default:
            this.d.onRenderProcessResponsive(this.e, this.f);
      }

   }
}
