/*
 * Appends blocks of exactly fifteen non-null elements to the array inherited from ObjectListBase.
 * It grows the array when needed and copies it first when it is marked shared, so other holders of
 * that array never see the write.
 */
package com.calvefen.desivdo;

import java.util.Arrays;

public final class ObjectListBuilder extends ObjectListBase {
    // Appends exactly 15 non-null elements, copying the backing array first if it is shared.
    public final void addBlock(Object... objArr) {
        // Only the first fifteen arguments are used; fewer than fifteen makes this loop throw
        // ArrayIndexOutOfBoundsException before anything changes.
        for (int i = 0; i < 15; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(Messages.join("at index ", i));
            }
        }
        int i2 = this.size + 15;
        Object[] objArr2 = this.elements;
        int length = objArr2.length;
        if (length < i2) {
            // Growth is by half plus one; if that is still too small it jumps to twice the highest
            // power of two below the need. Example: length 10, size 5 needs 20, 10+5+1=16 is too
            // small, highestOneBit(19)=16, giving 32.
            int i3 = length + (length >> 1) + 1;
            if (i3 < i2) {
                int iHighestOneBit = Integer.highestOneBit(i2 - 1);
                i3 = iHighestOneBit + iHighestOneBit;
            }
            // A doubled size that overflows int turns negative and is clamped to
            // Integer.MAX_VALUE.
            if (i3 < 0) {
                i3 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr2, i3);
            this.shared = false;
        } else if (this.shared) {
            this.elements = (Object[]) objArr2.clone();
            this.shared = false;
        }
        System.arraycopy(objArr, 0, this.elements, this.size, 15);
        this.size += 15;
    }
}
