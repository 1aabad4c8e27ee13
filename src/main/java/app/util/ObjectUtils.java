/*
 * Static helpers for null-tolerant equality, three-way comparison of ints and longs, and argument
 * checks that throw on null or non-positive input; one shared predicate wraps the equality check
 * for RxJava.
 */
package app.util;

import io.reactivex.functions.BiPredicate;

public final class ObjectUtils {
   public static final BiPredicate<Object, Object> equalsPredicate = new ObjectUtils.EqualityPredicate();

   /**
    * Returns the shared instance under the caller's type; the unchecked cast cannot fail in use,
    * since test accepts any Object.
    */
   @SuppressWarnings("unchecked")
   public static final <T> BiPredicate<T, T> equalsPredicate() {
      return (BiPredicate<T, T>) (BiPredicate<?, ?>) equalsPredicate;
   }

   public static final boolean areEqual(Object first, Object second) {
      boolean equal;
      // Equal when both are the same reference, including both null; otherwise a null first gives
      // false, and a non-null first decides by its equals.
      if (first != second && (first == null || !first.equals(second))) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   /**
    * Compares rather than subtracts, so extremes keep the right sign:
    * compareInts(Integer.MIN_VALUE, 1) gives -1.
    */
   public static final int compareInts(int first, int second) {
      byte result;
      if (first < second) {
         result = -1;
      } else if (first > second) {
         result = 1;
      } else {
         result = 0;
      }

      return result;
   }

   public static final int compareLongs(long first, long second) {
      byte result;
      if (first < second) {
         result = -1;
      } else if (first > second) {
         result = 1;
      } else {
         result = 0;
      }

      return result;
   }

   public static final <T> T requireNonNull(T value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      } else {
         return value;
      }
   }

   public static final int requirePositive(int value, String name) {
      // Zero is rejected too: requirePositive(0, "n") throws "n > 0 required but it was 0".
      if (value <= 0) {
         throw new IllegalArgumentException(name + " > 0 required but it was " + value);
      } else {
         return value;
      }
   }

   public static final class EqualityPredicate implements BiPredicate<Object, Object> {
      @Override
      public boolean test(Object first, Object second) {
         return ObjectUtils.areEqual(first, second);
      }
   }
}
