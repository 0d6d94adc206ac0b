package com.calvefen.desivdo;

/** An empty abstract base (unidentified library class; only FloatQuad extends it). */
public abstract class ValueBase {
}
