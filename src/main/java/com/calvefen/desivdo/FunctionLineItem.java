/*
 * Immutable row data: all five fields are final and set once in the constructor, so a row changes
 * only by building a new item. Title and subtitle are CharSequence, so styled text can be passed.
 */
package com.calvefen.desivdo;

import kotlin.jvm.functions.Function0;

/** One row of the functions tab: icon, title, subtitle, whether it is hidden, and its click action. */
public final class FunctionLineItem {
    public final int iconRes;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final boolean hidden;
    public final Function0<?> onClick;

    public FunctionLineItem(int iconRes, CharSequence title, CharSequence subtitle, boolean hidden, Function0<?> onClick) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.hidden = hidden;
        this.onClick = onClick;
    }
}
