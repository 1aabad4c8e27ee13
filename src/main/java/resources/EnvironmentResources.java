/*
 * Holds R.string ids as static int constants, one per selectable server, so code can turn a server
 * choice into its display label.
 */
package resources;

import com.evrimex.threecommas.R;

/**
 * The string resource that names each server in the server picker.
 */
public final class EnvironmentResources {
    /**
     * Each value is an Android resource id, not the text itself, so it must be resolved, for
     * example with getString, before it is shown.
     */
    public static final int prod = R.string.server_prod;
    public static final int preprod = R.string.server_preprod;
    /**
     * The eighteen staging fields run 1 to 18 and each points at the server_staging_N string with
     * the same number; the field names add a _k8s suffix that the resource names lack.
     */
    public static final int staging_1_k8s = R.string.server_staging_1;
    public static final int staging_2_k8s = R.string.server_staging_2;
    public static final int staging_3_k8s = R.string.server_staging_3;
    public static final int staging_4_k8s = R.string.server_staging_4;
    public static final int staging_5_k8s = R.string.server_staging_5;
    public static final int staging_6_k8s = R.string.server_staging_6;
    public static final int staging_7_k8s = R.string.server_staging_7;
    public static final int staging_8_k8s = R.string.server_staging_8;
    public static final int staging_9_k8s = R.string.server_staging_9;
    public static final int staging_10_k8s = R.string.server_staging_10;
    public static final int staging_11_k8s = R.string.server_staging_11;
    public static final int staging_12_k8s = R.string.server_staging_12;
    public static final int staging_13_k8s = R.string.server_staging_13;
    public static final int staging_14_k8s = R.string.server_staging_14;
    public static final int staging_15_k8s = R.string.server_staging_15;
    public static final int staging_16_k8s = R.string.server_staging_16;
    public static final int staging_17_k8s = R.string.server_staging_17;
    public static final int staging_18_k8s = R.string.server_staging_18;
    public static final int stand_in = R.string.server_stand_in;

    /**
     * The private constructor keeps the class from being instantiated outside itself.
     */
    private EnvironmentResources() {
    }
}
