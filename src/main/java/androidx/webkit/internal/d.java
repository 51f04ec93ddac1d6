/*
 * Static helpers that create GPU-sampled ImageReaders of varying capacity and format, bind a
 * service with callbacks on an executor, create a named Binder, and build bottom-only Insets.
 */
package androidx.webkit.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.os.Binder;

import java.util.concurrent.Executor;

public abstract class d {
   public static ImageReader n(int width, int height) {
      // At most 5 images may be acquired at once.
      ImageReader reader = ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 5, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
      return reader;
   }

   public static ImageReader o(int width, int height) {
      // Same private-format reader as n, but with room for four acquired images.
      ImageReader reader = ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 4, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
      return reader;
   }

   public static ImageReader d(int width, int height) {
      // At most 3 images may be acquired at once.
      ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3,
            HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
      return reader;
   }

   public static boolean l(Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
      // The platform overload takes flags before the executor and connection, so the arguments are
      // reordered here; connection callbacks run on the executor.
      return context.bindService(intent, flags, executor, conn);
   }

   public static void h() {
   }

   public static Binder e() {
      return new Binder("WINDOW_AREA_REAR_DISPLAY");
   }

   public static Insets c(int off) {
      // Only the bottom edge is set, so c(48) gives Insets(0, 0, 0, 48).
      return Insets.of(0, 0, 0, off);
   }
}
