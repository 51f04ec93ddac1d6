/*
 * Callable that turns a WebView boundary object into its androidx wrapper: kind 0 yields a
 * JavaScript reply proxy, and any other kind yields a render process wrapper.
 */
package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class e implements Callable {
   public final int a;
   public final IsomorphicObjectBoundaryInterface b;

   public e(IsomorphicObjectBoundaryInterface boundary, int kind) {
      this.a = kind;
      this.b = boundary;
   }

   @Override
   public final Object call() {
      Object result;
      switch (this.a) {
         case 0:
            // The cast throws ClassCastException if the boundary object does not match the kind
            // given to the constructor.
            result = new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.b);
            break;
         default:
            result = new WebViewRenderProcessImpl((WebViewRendererBoundaryInterface) this.b);
      }

      return result;
   }
}
