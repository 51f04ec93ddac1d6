/*
 * Checks the peer object that e's call must yield for each integer kind, given boundary proxies.
 * Also checks that f_2, run once per kind with the same view and process, produces an unresponsive
 * callback only for kind 0.
 */
package androidx.webkit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewPeersTest {
   static <T> T boundary(Class<T> type) {
      // Each method of the proxy returns null, which is enough to construct peers. A method
      // returning a primitive would instead throw NullPointerException when the null is unboxed.
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> null));
   }

   @Test
   public void peerMatchesKind() throws Exception {
      assertTrue(new e(boundary(JsReplyProxyBoundaryInterface.class), 0).call() instanceof JavaScriptReplyProxyImpl);
      assertTrue(new e(boundary(WebViewRendererBoundaryInterface.class), 1).call() instanceof WebViewRenderProcessImpl);
      // A renderer boundary paired with kind 0 must fail with ClassCastException, so the kind, not
      // the argument's type, chooses the peer.
      assertThrows(ClassCastException.class, () -> new e(boundary(WebViewRendererBoundaryInterface.class), 0).call());
   }

   @Test
   public void onlyKindZeroIsUnresponsive() {
      WebView view = new WebView(RuntimeEnvironment.getApplication());
      WebViewRenderProcessImpl impl = new WebViewRenderProcessImpl(boundary(WebViewRendererBoundaryInterface.class));
      List<String> calls = new ArrayList<>();
      WebViewRenderProcessClient client = new WebViewRenderProcessClient() {
         @Override
         public void onRenderProcessUnresponsive(WebView webView, WebViewRenderProcess process) {
            // Records "wrong peers" instead of asserting inside the callback, so any mismatch
            // surfaces in the single list comparison below.
            calls.add(webView == view && process == impl ? "unresponsive" : "wrong peers");
         }

         @Override
         public void onRenderProcessResponsive(WebView webView, WebViewRenderProcess process) {
            calls.add(webView == view && process == impl ? "responsive" : "wrong peers");
         }
      };
      // Kinds 0, 1 and 2 run in that order, and the expected list pairs them with unresponsive,
      // responsive, responsive.
      for (int kind = 0; kind < 3; kind++) {
         new f_2(client, view, impl, kind).run();
      }
      assertEquals(Arrays.asList("unresponsive", "responsive", "responsive"), calls);
   }
}
