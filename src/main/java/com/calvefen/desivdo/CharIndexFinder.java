package com.calvefen.desivdo;

public final class CharIndexFinder extends BaseLambda implements SuspendFunction2 {
    public final char[] chars;
    public final boolean ignoreCase;

    public CharIndexFinder(char[] cArr, boolean z) {
        super(2);
        this.chars = cArr;
        this.ignoreCase = z;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CharSequence charSequence = (CharSequence) o;
        int i = ((Number) o1).intValue();
        int index = StringHelpers.indexOfAny(i, charSequence, this.ignoreCase, this.chars);
        if (index < 0) {
            return null;
        }
        return new Pair<>(Integer.valueOf(index), 1);
    }
}
