/*
 * A read-only list of a regex match's groups, with group 0 (the whole match) first. Groups that
 * did not take part read as empty strings.
 */
package com.calvefen.desivdo;

import kotlin.collections.AbstractList;

public final class MatchGroupList extends AbstractList {
    public final RegexMatchHolder matcher;

    @Override
    public final Object get(int i) {
        String group = matcher.matcher.group(i);
        return group == null ? "" : group;
    }

    /**
     * For "(a)(b)?" matched on "a", groupCount is 2, so the size is 3 and get(2) is "".
     */
    @Override
    public final int getSize() {
        return matcher.matcher.groupCount() + 1;
    }

    public MatchGroupList(RegexMatchHolder holder) {
        matcher = holder;
    }

    /**
     * Non-String arguments return false here, and -1 in the two index methods below, with no scan.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof String) {
            return super.contains((String) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }
}
