package com.calvefen.desivdo;

/**
 * Adapts a {@link Receiver} as a {@link Dispatcher.Listener}.
 */
public final class ListenerAdapter implements Dispatcher.Listener {
	/**
	 * Stores the receiver as given; no null check.
	 */
	public final Receiver delegate;
	
	public ListenerAdapter(Receiver delegate) {
		this.delegate = delegate;
	}
}
