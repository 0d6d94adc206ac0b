package com.calvefen.desivdo;

/** An empty abstract base (unidentified library class; only BaseTask extends it). */
public abstract class AbstractWork {
}
