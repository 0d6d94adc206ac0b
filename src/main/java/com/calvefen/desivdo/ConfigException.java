/*
 * Checked exception; the message constructor calls super first and then rejects a null or empty
 * message with IllegalArgumentException.
 */
package com.calvefen.desivdo;

import androidx.core.util.Preconditions;

public class ConfigException extends Exception
{
    @Deprecated
    public ConfigException() {
    }
    
    public ConfigException(final String detailMessage) {
        super(detailMessage);
        Preconditions.checkStringNotEmpty(detailMessage, "Detail message must not be empty");
    }
}
