/*
 * Four tip kinds, with NONE meaning a plain message and no status.
 */
package com.calvefen.desivdo;

/**
 * The kind of tip a NoticeDialog shows, as DialogX's WaitDialog.TYPE: none (a plain message),
 * success, warning or error.
 */
public enum NoticeStyle {
    NONE,
    SUCCESS,
    WARNING,
    ERROR
}
