/* Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize), which no registry here serves:
 * marks an activity as not adapted. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
