/*
 * Element that pairs an a_2 name with a String value.
 */
package app.model;

import mt.a_2;

public interface NamedValue extends Element {

    a_2 getName();

    String getValue();

}
