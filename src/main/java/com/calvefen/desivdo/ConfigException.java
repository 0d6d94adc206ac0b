package com.calvefen.desivdo;

public class ConfigException extends Exception
{
    @Deprecated
    public ConfigException() {
    }
    
    public ConfigException(final String detailMessage) {
        super(detailMessage);
        Preconditions.f("Detail message must not be empty", detailMessage);
    }
}
