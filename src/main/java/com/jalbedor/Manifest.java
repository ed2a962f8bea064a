package com.jalbedor;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    /**
     * Values use the com.jalbedor.ninecut prefix, not this class's package, and Android permission
     * checks match only the exact full string.
     */
    public static final class permission {
        /**
         * Allows an application to receive push notifications from cloud.
         */
        public static final java.lang.String C2D_MESSAGE="com.jalbedor.ninecut.permission.C2D_MESSAGE";
        /**
         * Unlike the other names, this one carries an extra push segment, so it cannot be built
         * from the shared prefix.
         */
        public static final java.lang.String MESSAGE="com.jalbedor.ninecut.push.permission.MESSAGE";
        /**
         * Allows an application to receive Mi push notifications.
         */
        public static final java.lang.String MIPUSH_RECEIVE="com.jalbedor.ninecut.permission.MIPUSH_RECEIVE";
        /**
         * Allows an application to receive xg push notifications.
         */
        public static final java.lang.String XGPUSH_RECEIVE="com.jalbedor.ninecut.permission.XGPUSH_RECEIVE";
    }
}
