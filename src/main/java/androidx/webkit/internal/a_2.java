/*
 * Thin static wrappers over platform calls: requesting and checking calendar read and write
 * permissions, filling a ViewStructure's child count, dimensions and visibility, and looking up
 * the WindowManager service.
 */
package androidx.webkit.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowManager;

public abstract class a_2 {
   public static void m(Activity activity, String[] permissions) {
      // Results arrive in the activity's onRequestPermissionsResult tagged with request code 101,
      // so the handler must match that value.
      activity.requestPermissions(permissions, 101);
   }

   public static int u(Context context) {
      // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED rather than a boolean.
      return context.checkSelfPermission("android.permission.READ_CALENDAR");
   }

   public static int c(Context context) {
      return context.checkSelfPermission("android.permission.WRITE_CALENDAR");
   }

   public static int t(Activity activity) {
      return activity.checkSelfPermission("android.permission.READ_CALENDAR");
   }

   public static int b(Activity activity) {
      return activity.checkSelfPermission("android.permission.WRITE_CALENDAR");
   }

   public static void x(ViewStructure structure) {
      structure.addChildCount(1);
   }

   public static void w(ViewStructure structure) {
      // Places the node at the origin with no scroll and a 1x1 size.
      structure.setDimens(0, 0, 0, 0, 1, 1);
   }

   public static void p(ViewStructure structure, int left, int top, int width, int height) {
      // Scroll offsets are fixed at zero, and width and height go in the last two slots.
      structure.setDimens(left, top, 0, 0, width, height);
   }

   public static void o(ViewStructure structure) {
      structure.setVisibility(View.VISIBLE);
   }

   public static Object k(Context context) {
      return context.getSystemService(WindowManager.class);
   }
}
