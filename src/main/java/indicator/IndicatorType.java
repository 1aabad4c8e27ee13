/*
 * Enumerates indicator types with their string codes; IndicatorParamFilter compares a type code
 * against those of BOLLINGER_BANDS and RSI.
 */
package indicator;

import common.CodedEnum;

public enum IndicatorType implements CodedEnum {
  BOLLINGER_BANDS("b_bands_percent"),
  PARABOLIC_SAR("parabolic_sar"),
  RSI("rsi"),
  QFL("qfl"),
  ULT("ult");

  public final String code;

  private IndicatorType(String type) {
    this.code = type;
  }

  /**
   * A new array is returned on every call, in declaration order.
   */
  public static final IndicatorType[] allValues() {
    return new IndicatorType[]{BOLLINGER_BANDS, PARABOLIC_SAR, RSI, QFL, ULT};
  }

  @Override
  public String getCode() {
    return this.code;
  }
}
