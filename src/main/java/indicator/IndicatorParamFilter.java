/*
 * Narrows a map of parameter values keyed by parameter code to the codes a given indicator type
 * uses. For the Bollinger Bands and RSI type codes it builds a new insertion-ordered map, copying
 * values one code at a time through a local two-argument helper. Any other type code, including
 * null, gets the input map itself back.
 */
package indicator;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndicatorParamFilter {

  // Keeps only the parameters the indicator uses, in their display order;
  // for any other indicator the map is returned as it is
  public static final <T> Map<String, T> filterParams(
          Map<String, ? extends T> $this$filterParams,
          String indicatorType) {
    Intrinsics.checkNotNullParameter($this$filterParams, "<this>");
    // The input is captured in a local so the helper keeps reading the original map after the
    // parameter is reassigned to a new one below.
    Map<String, ? extends T> map = $this$filterParams;

    // Copies the value stored under the parameter's code into the target map
    final class PutParam extends Lambda implements Function2 {
      public PutParam() {
        super(2);
      }

      public final void invoke(Map<String, T> $this$null, IndicatorParameter it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // A code absent from the source map is still added, with a null value, because get returns
        // null for a missing key.
        $this$null.put(it.getCode(), map.get(it.getCode()));
      }

      @Override
      public Object invoke(Object p1, Object p2) {
          this.invoke((Map) p1, (IndicatorParameter) p2);
          return Unit.INSTANCE;
      }
    }
    Function2 putParam = new PutParam();
    // Example: for "b_bands_percent" the result has keys time_period, deviation, time,
    // trigger_condition and points in that order; percent is dropped.
    if (Intrinsics.areEqual(indicatorType, IndicatorType.BOLLINGER_BANDS.getCode())) {
      $this$filterParams = new LinkedHashMap<>();
      putParam.invoke($this$filterParams, IndicatorParameter.TIME_PERIOD);
      putParam.invoke($this$filterParams, IndicatorParameter.DEVIATION);
      putParam.invoke($this$filterParams, IndicatorParameter.TIME);
      putParam.invoke($this$filterParams, IndicatorParameter.TRIGGER_CONDITION);
      putParam.invoke($this$filterParams, IndicatorParameter.POINTS);
    } else if (Intrinsics.areEqual(indicatorType, IndicatorType.RSI.getCode())) {
      // Same as the branch above but without deviation.
      $this$filterParams = new LinkedHashMap<>();
      putParam.invoke($this$filterParams, IndicatorParameter.TIME_PERIOD);
      putParam.invoke($this$filterParams, IndicatorParameter.TIME);
      putParam.invoke($this$filterParams, IndicatorParameter.TRIGGER_CONDITION);
      putParam.invoke($this$filterParams, IndicatorParameter.POINTS);
    }
    // For unmatched types this is the caller's own map, so writes to the result reach the input.
    return (Map<String, T>) $this$filterParams;
  }
}
