/*
 * Checks that the package's launch intent targets MainActivity, and that an activity built from
 * that intent survives full setup without finishing.
 */
package obvinia.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   @Test
   public void launcherIntentStartsMainActivity() {
      Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("obvinia.exam");
      // A null launch intent would fail here with NullPointerException, meaning no launcher entry
      // exists for the package.
      assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
      MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
      assertFalse(activity.isFinishing());
   }
}
