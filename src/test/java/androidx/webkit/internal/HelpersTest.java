/*
 * Robolectric tests that call static helpers in this package and compare their results with the
 * simulated platform. They cover calendar permission checks and requests, autofill view-node
 * setup, an accessibility flag, window and image-reader values, service binding routed through an
 * executor, and map, spliterator and collector utilities. Each test builds its inputs from the
 * shared application or a freshly built activity. Results are often packed into one array, so a
 * single assertion reports every slot at once.
 */
package androidx.webkit.internal;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.media.ImageReader;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.play_billing.zzco;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Spliterator;
import java.util.stream.Collector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
   /**
    * Shared by every test; calendar relies on grants made through this application's shadow
    * showing up in checks made through the activity as well.
    */
   private final Application app = RuntimeEnvironment.getApplication();

   @Test
   public void calendarPermissionsAreToldApartAndRequested() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      // Before any grant all four slots must be -1. READ_CALENDAR alone turns only the first two
      // slots to 0, so those two follow read access and the last two follow write access. Both
      // grants together give four zeros.
      assertArrayEquals(new int[] {-1, -1, -1, -1}, calendar(activity));
      shadowOf(app).grantPermissions(READ_CALENDAR);
      assertArrayEquals(new int[] {0, 0, -1, -1}, calendar(activity));
      shadowOf(app).grantPermissions(WRITE_CALENDAR);
      assertArrayEquals(new int[] {0, 0, 0, 0}, calendar(activity));

      String[] permissions = {READ_CALENDAR, WRITE_CALENDAR};
      // The request must reach the activity with request code 101 and the same permissions in the
      // same order.
      a_2.m(activity, permissions);
      var request = shadowOf(activity).getLastRequestedPermission();
      assertEquals(101, request.requestCode);
      assertArrayEquals(permissions, request.requestedPermissions);
   }

   private int[] calendar(Activity activity) {
      // Slot order is application then activity for each pair, u and t first, c and b last,
      // matching the rows asserted above.
      return new int[] {a_2.u(app), a_2.t(activity), a_2.c(app), a_2.b(activity)};
   }

   @Test
   public void autofillNodeAndAccessibility() {
      AssistStructure.ViewNodeBuilder structure = new AssistStructure.ViewNodeBuilder();
      // Visibility starts at 8 while the snapshot below expects 0, so the test requires the
      // following calls to overwrite it.
      structure.setVisibility(8);
      // These three calls run in this order before the node is read. The expected snapshot is one
      // child, origin at zero, a one-by-one size and visibility 0.
      a_2.x(structure);
      a_2.w(structure);
      a_2.o(structure);
      AssistStructure.ViewNode node = structure.getViewNode();
      assertArrayEquals(new int[] {1, 0, 0, 1, 1, 0}, new int[] {node.getChildCount(), node.getLeft(), node.getTop(), node.getWidth(), node.getHeight(), node.getVisibility()});
      // Arguments map in order to left, top, width and height: 3, 4, 5, 6 read back as left 3, top
      // 4, width 5, height 6.
      a_2.p(structure, 3, 4, 5, 6);
      assertArrayEquals(new int[] {3, 4, 5, 6}, new int[] {node.getLeft(), node.getTop(), node.getWidth(), node.getHeight()});

      AccessibilityNodeInfo info = new AccessibilityNodeInfo();
      // Starts from true, so the assertion proves the call clears the flag rather than finding it
      // already false.
      info.setImportantForAccessibility(true);
      b.m(info);
      assertFalse(info.isImportantForAccessibility());
   }

   @Test
   public void platformValues() {
      assertTrue(a_2.k(app) instanceof WindowManager);
      // Every reader must be 640 by 480, and only format, image count and usage differ. For
      // example, n and o share format 34 and usage 256 but allow 5 versus 4 images.
      assertReader(d.n(640, 480), 34, 5, 256);
      assertReader(d.o(640, 480), 34, 4, 256);
      assertReader(d.d(640, 480), 1, 3, 768);
      assertEquals("WINDOW_AREA_REAR_DISPLAY", d.e().getInterfaceDescriptor());
      // The argument must land as the bottom inset only: 7 gives Insets.of(0, 0, 0, 7).
      assertEquals(Insets.of(0, 0, 0, 7), d.c(7));
      ClassLoader parent = getClass().getClassLoader();
      // The loader made for classes.dex must have the test's own loader as parent, so classes
      // outside the dex still resolve through normal parent delegation.
      assertSame(parent, c_2.c("classes.dex", parent).getParent());
   }

   private static void assertReader(ImageReader reader, int format, int maxImages, long usage) {
      // Widening to long lets one assertion cover the int fields and the long usage value
      // together, and report all five on a mismatch.
      assertArrayEquals(new long[] {640, 480, format, maxImages, usage},
            new long[] {reader.getWidth(), reader.getHeight(), reader.getImageFormat(), reader.getMaxImages(), reader.getUsage()});
   }

   @Test
   public void bindsWithCallbacksOnTheExecutor() {
      ComponentName name = new ComponentName(app, "Service");
      Binder service = new Binder();
      // The shadow hands this binder to any connection that binds to name.
      shadowOf(app).setComponentNameAndServiceForBindService(name, service);
      List<Runnable> executed = new ArrayList<>();
      IBinder[] connected = new IBinder[1];
      ServiceConnection connection = new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName componentName, IBinder binder) {
            connected[0] = binder;
         }

         @Override
         public void onServiceDisconnected(ComponentName componentName) {
         }
      };
      // The executor only collects runnables without running them, so the test decides when
      // callbacks fire.
      assertTrue(d.l(app, new Intent().setComponent(name), connection, Context.BIND_AUTO_CREATE, executed::add));
      shadowOf(Looper.getMainLooper()).idle();
      // Still null after idling the main looper, which shows the callback waits on the executor
      // and is not delivered directly by the main thread.
      assertNull(connected[0]);
      executed.forEach(Runnable::run);
      // Running the collected tasks must deliver exactly the binder registered above.
      assertSame(service, connected[0]);
   }

   @Test
   public void collections() throws Exception {
      HashMap<String, Object> map = new HashMap<>();
      map.put("present", 5);
      map.put("null", null);
      // Three cases: a present value is returned, a key mapped to null yields null rather than the
      // default, and only an absent key yields 1000.
      assertEquals(5, b.e(map, "present"));
      assertNull(b.e(map, "null"));
      assertEquals(1000, b.e(map, "absent"));

      // Both spliterators must report a fixed-size, ordered, non-null, immutable source, and their
      // estimateSize must equal the list length, 2 and 3.
      int wanted = Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE | Spliterator.SIZED | Spliterator.SUBSIZED;
      Spliterator basement = b.g(zzag.zzk(Arrays.asList("a", "b")));
      Spliterator billing = b.h(zzco.zzk(Arrays.asList("a", "b", "c")));
      assertArrayEquals(new long[] {2, wanted, 3, wanted},
            new long[] {basement.estimateSize(), basement.characteristics(), billing.estimateSize(), billing.characteristics()});

      Collector.Characteristics[] none = {};
      // With all four parts built and no characteristics, neither call may throw. The next two
      // lines require NullPointerException for a null first argument to n and a null fourth
      // argument to o.
      b.n(make(), make(), make(), make(), none);
      b.o(make(), make(), make(), make(), none);
      assertThrows(NullPointerException.class, () -> b.n(null, make(), make(), make(), none));
      assertThrows(NullPointerException.class, () -> b.o(make(), make(), make(), null, none));
   }

   /** Billing's parts have synthetic constructors; the empty varargs array carries the wanted class. */
   @SafeVarargs
   private static <T> T make(T... none) throws Exception {
      // Needs a no-argument constructor on the inferred class. Otherwise NoSuchMethodException or
      // a reflective access failure propagates out of the test, which declares throws Exception.
      return (T) none.getClass().getComponentType().getDeclaredConstructor().newInstance();
   }
}
