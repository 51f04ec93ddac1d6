/*
 * Activity that adds nothing to FlutterActivity, so all its behaviour is inherited unchanged.
 */
package obvinia.exam;

import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {
}
