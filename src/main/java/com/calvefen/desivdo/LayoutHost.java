/*
 * Something that can be asked for a new layout pass and for its height.
 */
package com.calvefen.desivdo;

public interface LayoutHost {

  void requestLayout();

  int getHeight();
}
