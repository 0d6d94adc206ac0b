/*
 * Single-method contract reporting whether an implementer is ready for use.
 */
package com.calvefen.desivdo;

public interface Readiness {
	
	boolean isReady();
	
}
