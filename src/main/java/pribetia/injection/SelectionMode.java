/*
 * Lists the two selection modes: nothing selected, or an account selected.
 */
package pribetia.injection;

public enum SelectionMode {
  NOTHING,
  ACCOUNT;

  private SelectionMode() {}
}
