/*
 * Holds the permission name string declared for the ad SDK.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public static final class permission {
        // sdk权限
        public static final String TT_PANGOLIN = "conm.zenvezo.zdmmf.openadsdk.permission.TT_PANGOLIN";
    }
}
