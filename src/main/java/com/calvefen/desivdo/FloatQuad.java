/*
 * Holds two float x/y pairs in public, mutable fields.
 */
package com.calvefen.desivdo;

public final class FloatQuad extends ValueBase implements Cloneable {
	
	public float x1;
	public float y1;
	public float x2;
	public float y2;
	
}
