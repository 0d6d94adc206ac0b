package com.calvefen.desivdo;

/** An empty abstract base; only FloatQuad extends it. */
public abstract class ValueBase {
}
