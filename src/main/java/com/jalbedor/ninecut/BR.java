/*
 * Binding id table whose only entry, _all, is 0.
 */
package com.jalbedor.ninecut;

public class BR {
  public static final int _all = 0;
}
