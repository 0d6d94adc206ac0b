package com.calvefen.desivdo;

/** The context handed to NamedTarget.attach; it has no members. */
public interface DrawContext {
}
