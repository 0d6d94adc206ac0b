package com.calvefen.desivdo;

/** Stand-in for the com.facebook.HttpMethod enum. */
public enum HttpMethod {
    GET
}
