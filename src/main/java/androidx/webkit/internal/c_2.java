/*
 * Creates a class loader that searches the given dex path before delegating to its parent.
 */
package androidx.webkit.internal;

import dalvik.system.DelegateLastClassLoader;

public abstract class c_2 {
   public static DelegateLastClassLoader c(String dexPath, ClassLoader parent) {
      return new DelegateLastClassLoader(dexPath, parent);
   }

   public static void d() {
   }
}
