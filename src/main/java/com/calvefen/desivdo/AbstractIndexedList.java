/*
 * Java-side base for a mutable list that also carries the Kotlin mutable-list marker; subclasses
 * supply count() and removeAt(int), and the final list methods route to them.
 */
package com.calvefen.desivdo;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;

public abstract class AbstractIndexedList<E> extends AbstractList<E> implements KMutableList {
  public AbstractIndexedList() {
  }

  public abstract int count();

  public abstract E removeAt(int index);

  /**
   * size() and remove(int) are final, so a subclass changes their behavior only through count()
   * and removeAt().
   */
  @Override
  public final int size() {
    return this.count();
  }

  @Override
  public final E remove(int index) {
    return this.removeAt(index);
  }
}
