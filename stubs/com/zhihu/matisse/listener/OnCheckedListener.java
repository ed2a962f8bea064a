/* Stand-in for Matisse's OnCheckedListener (com.zhihu.matisse), which no registry here serves:
 * told whether the picture just tapped became selected. */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
