/*
 * Base model interface declaring a c_2 location, four boolean state queries, and attributed and
 * data accessors.
 */
package app.model;

import nt.c_2;

public interface Element {

    AttributedElement getAttributedElement();

    c_2 getLocation();

    boolean isActive();

    boolean isHidden();

    boolean isLocked();

    boolean isReadOnly();

    DataElement getDataElement();
}
