/*
 * Exposes one element count; count() is its only member.
 */
package com.calvefen.desivdo;

public interface Countable<R> {
  int count();
}
