/* Stand-in for XUI's MaterialDialog DialogAction (com.xuexiang.xui), which no registry here serves. */
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
