/*
 * Lists the setting categories, account, pair and setting; allValues returns them as a new array.
 */
package prisarix;

public enum SettingCategory {
  ACCOUNT, PAIR, SETTING;

  public static final SettingCategory[] allValues() {
    return new SettingCategory[]{
        ACCOUNT,
        PAIR,
        SETTING
    };
  }
}
