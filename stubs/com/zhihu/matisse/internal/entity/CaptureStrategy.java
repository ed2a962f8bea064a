/* Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse), which no registry here serves:
 * where camera captures would be stored; the stand-in picker offers no capture. */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
