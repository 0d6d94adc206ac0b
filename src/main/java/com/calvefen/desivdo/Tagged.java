/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.calvefen.desivdo;

public interface Tagged {
}
