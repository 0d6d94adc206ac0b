package com.calvefen.desivdo;

/** The context handed to NamedTarget.attach (unidentified library type; no members are used). */
public interface DrawContext {
}
