/*
 * One-method contract: size gives the element count used as bounds.
 */
package com.calvefen.desivdo;

/**
 * The indexed collection a RangeView walks over: it only has to report how many elements it holds.
 */
public interface IndexedSource {
    int size();
}
