/*
 * Abstract subclass of AbstractWork that declares no members of its own.
 */
package com.calvefen.desivdo;

public abstract class BaseTask extends AbstractWork {
	
}
