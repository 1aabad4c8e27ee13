/*
 * Element that also exposes its content as a String through getData.
 */
package app.model;

public interface DataElement extends Element {
    String getData();
}
