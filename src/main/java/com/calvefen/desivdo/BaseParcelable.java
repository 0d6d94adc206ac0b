/*
 * Empty abstract base that only marks subclasses as Android Parcelable.
 */
package com.calvefen.desivdo;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
