/*
 * Abstract ComponentFactory subclass used as the type of GlobalStyle.style.
 */
package com.calvefen.desivdo;

public abstract class DialogTheme extends ComponentFactory {
}
