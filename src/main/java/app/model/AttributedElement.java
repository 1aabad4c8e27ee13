/*
 * Element that also exposes an a_2 name and an untyped attribute iterator.
 */
package app.model;

import java.util.Iterator;

import mt.a_2;

public interface AttributedElement extends Element {

    a_2 getName();

    Iterator getAttributes();
}
