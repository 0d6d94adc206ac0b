/*
 * Pairs a Matcher with a mutable matchGroup slot that starts out null.
 */
package com.calvefen.desivdo;

import java.util.regex.Matcher;

public final class RegexMatchHolder {
    public MatchGroupList matchGroup;
    public final Matcher matcher;

    public RegexMatchHolder(Matcher matcher, String str) {
        this.matcher = matcher;
    }
}
