/*
 * Something with a title that can be attached to a DrawContext.
 */
package com.calvefen.desivdo;

public interface NamedTarget {
  String getTitle();

  void attach(DrawContext draw);
}
