/*
 * Lists the back-end environments, each pairing an API base URL with an int code taken from
 * EnvironmentResources. getUrl returns the stored URL for every constant except STAND_IN, whose
 * stored URL is null; its address is derived from PROD's URL through route. route rewrites a base
 * URL using the system property standin.url. all() builds a new array holding every constant in
 * declaration order.
 */
package app.environment;

import resources.EnvironmentResources;

public enum Environment2{

    PROD("https://api.tradingapp.example/api/", EnvironmentResources.prod),

    PREPROD("https://app.preprod.labs-cluster.example/api/", EnvironmentResources.preprod),

    STAGING_1_K8S("https://app.staging1.labs-cluster.example/api/", EnvironmentResources.staging_1_k8s),

    STAGING_2_K8S("https://app.staging2.labs-cluster.example/api/", EnvironmentResources.staging_2_k8s),

    STAGING_3_K8S("https://app.staging3.labs-cluster.example/api/", EnvironmentResources.staging_3_k8s),

    STAGING_4_K8S("https://app.staging4.labs-cluster.example/api/", EnvironmentResources.staging_4_k8s),

    STAGING_5_K8S("https://app.staging5.labs-cluster.example/api/", EnvironmentResources.staging_5_k8s),
    
    STAGING_6_K8S("https://app.staging6.labs-cluster.example/api/", EnvironmentResources.staging_6_k8s),

    STAGING_7_K8S("https://app.staging7.labs-cluster.example/api/", EnvironmentResources.staging_7_k8s),
    
    STAGING_8_K8S("https://app.staging8.labs-cluster.example/api/", EnvironmentResources.staging_8_k8s),

    STAGING_9_K8S("https://app.staging9.labs-cluster.example/api/", EnvironmentResources.staging_9_k8s),

    STAGING_10_K8S("https://app.staging10.labs-cluster.example/api/", EnvironmentResources.staging_10_k8s),

    STAGING_11_K8S("https://app.staging11.labs-cluster.example/api/", EnvironmentResources.staging_11_k8s),

    STAGING_12_K8S("https://app.staging12.labs-cluster.example/api/", EnvironmentResources.staging_12_k8s),

    STAGING_13_K8S("https://app.staging13.labs-cluster.example/api/", EnvironmentResources.staging_13_k8s),

    STAGING_14_K8S("https://app.staging14.labs-cluster.example/api/", EnvironmentResources.staging_14_k8s),

    STAGING_15_K8S("https://app.staging15.labs-cluster.example/api/", EnvironmentResources.staging_15_k8s),

    STAGING_16_K8S("https://app.staging16.labs-cluster.example/api/", EnvironmentResources.staging_16_k8s),

    STAGING_17_K8S("https://app.staging17.labs-cluster.example/api/", EnvironmentResources.staging_17_k8s),

    STAGING_18_K8S("https://app.staging18.labs-cluster.example/api/", EnvironmentResources.staging_18_k8s),

    /**
     * The stand-in back end on this machine's loopback, at the address that the tests and the
     * start command set in the system property standin.url; PROD's address when none is set.
     */
    STAND_IN(null, EnvironmentResources.stand_in),
    ;

    /**
     * Null only for STAND_IN, so code that reads this field directly gets null there; getUrl is
     * the accessor that handles that case.
     */
    public final String url;

    /**
     * Stored as given by EnvironmentResources and returned unchanged by getCode.
     */
    public final int code;

    Environment2(String url, int i) {
        this.url =url;
        this.code = i;
    }

    public final String getUrl() {
        return this == STAND_IN ? route(PROD.url) : url;
    }

    /**
     * Points an outside base URL at the stand-in when standin.url is set: the scheme and host are
     * replaced by the stand-in's and the path is kept. Without it the URL is returned unchanged.
     */
    public static String route(String url) {
        // The property is read on every call and not cached, so setting or clearing it affects the
        // next call.
        String standIn = System.getProperty("standin.url");
        return standIn == null ? url : standIn + url.replaceFirst("^[a-z]+://[^/]+/", "");
    }

    public final int getCode() {
        return code;
    }

    /**
     * Returns a new array on each call, so callers may change it freely. It holds all 21 constants
     * in the same order as values().
     */
    public static final Environment2[] all() {
        return new Environment2[]{
            PROD,
            PREPROD,
            STAGING_1_K8S,
            STAGING_2_K8S,
            STAGING_3_K8S,
            STAGING_4_K8S,
            STAGING_5_K8S,
            STAGING_6_K8S,
            STAGING_7_K8S,
            STAGING_8_K8S,
            STAGING_9_K8S,
            STAGING_10_K8S,
            STAGING_11_K8S,
            STAGING_12_K8S,
            STAGING_13_K8S,
            STAGING_14_K8S,
            STAGING_15_K8S,
            STAGING_16_K8S,
            STAGING_17_K8S,
            STAGING_18_K8S,
            STAND_IN
        };
    }
}
