package com.calvefen.desivdo;

/** An empty abstract base; BaseTask extends it. */
public abstract class AbstractWork {
}
