/*
 * Answer of a two-button prompt: code 1 is accept, any other code refuse.
 */
package com.jalbedor.module.three.splash;

public interface ADClickListener {
    void onClick(int code, String msg);
}
