package com.calvefen.desivdo;

/** Stand-in for the checked exception of the GMS measurement EES engine; used by the dead ConsentTask. */
public class EesException extends Exception {
    public EesException(String message) {
        super(message);
    }
}
