/*
 * Iterator over an indexed source whose size is read once, at construction time.
 */
package com.calvefen.desivdo;

public final class RangeView extends IndexedListIterator {
  public final IndexedSource source;

  public RangeView(IndexedSource source, int extra) {
    super(source.size(), extra);
    this.source = source;
  }
}
