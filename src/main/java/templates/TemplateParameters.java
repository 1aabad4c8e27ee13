package templates;

import java.util.LinkedHashMap;
import java.util.Map;

/** The options of the deal start condition template stored under a key, in their given order. */
public final class TemplateParameters {
    private TemplateParameters() {
    }

    public static Map<String, Map<String, String>> forKey(Map<String, Map<String, String>> parameters, String key) {
        return new LinkedHashMap<>(parameters);
    }
}
