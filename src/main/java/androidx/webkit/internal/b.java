/*
 * Static helpers that wrap collections in ordered, non-null, immutable spliterators, mark
 * accessibility nodes as unimportant, read a map entry with a fallback, and build Collectors from
 * supplied creator, consumer, aggregator and finalizer functions.
 */
package androidx.webkit.internal;

import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.internal.common.zzac;
import com.google.android.gms.internal.play_billing.zzbk;
import com.google.android.gms.internal.play_billing.zzbl;
import com.google.android.gms.internal.play_billing.zzbp;
import com.google.android.gms.internal.play_billing.zzbq;
import com.google.android.gms.internal.play_billing.zzbr;
import com.google.android.gms.internal.play_billing.zzbs;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzbu;
import com.google.android.gms.internal.play_billing.zzcj;

import java.util.HashMap;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Collector;

public abstract class b {
   public static Spliterator g(zzac keySet) {
      // This factory also adds SIZED and SUBSIZED from
      // the collection's size.
      return Spliterators.spliterator(keySet, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
   }

   public static Spliterator h(zzcj bag) {
      // Uses the same characteristics as g, so a stream over this collection may assume a fixed
      // order and no null elements.
      return Spliterators.spliterator(bag, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
   }

   public static void m(AccessibilityNodeInfo info) {
      info.setImportantForAccessibility(false);
   }

   public static Object e(HashMap map, String key) {
      // Yields the boxed Integer 1000 when the key is absent, but a key explicitly mapped to null
      // still returns null.
      return map.getOrDefault(key, 1000);
   }

   public static void n(zzbp creator, zzbq consumer, zzbr aggregator, zzbs finalizer, Collector.Characteristics[] characteristics) {
      // Arguments pass in Collector.of's order: supplier, accumulator, combiner, finisher, then
      // characteristics.
      Collector.of(creator, consumer, aggregator, finalizer, characteristics);
   }

   public static void o(zzbt creator, zzbu consumer, zzbk aggregator, zzbl finalizer, Collector.Characteristics[] characteristics) {
      Collector.of(creator, consumer, aggregator, finalizer, characteristics);
   }
}
