/*
 * Empty interface declaring no methods, usable as a type tag.
 */
package com.calvefen.desivdo;

public interface ConfigMarker {
}
