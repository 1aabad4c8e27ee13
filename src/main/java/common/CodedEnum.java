package common;

/**
 * An enum whose constants travel as a fixed string code (in requests, responses and stored
 * settings) rather than by name.
 */
public interface CodedEnum {
    String getCode();
}
