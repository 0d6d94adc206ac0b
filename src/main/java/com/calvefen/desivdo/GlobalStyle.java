/*
 * A single mutable static field; the private constructor stops the class being instantiated.
 */
package com.calvefen.desivdo;

/**
 * Holds the dialog style applied to every NoticeDialog (like DialogX's global style
 * setting). Null means the dialogs use their built-in look.
 */
public final class GlobalStyle {
    public static DialogTheme style;

    private GlobalStyle() {
    }
}
