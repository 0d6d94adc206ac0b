/*
 * Four-method contract over SSLSocket: a per-socket support check, an ALPN flag, reading a
 * selected protocol, and setup from a hostname and okhttp protocols.
 */
package com.calvefen.desivdo;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsProtocolHandler
{
    boolean isSupported(final SSLSocket socket);
    
    boolean isAlpnSupported();
    
    String getSelectedProtocol(final SSLSocket socket);
    
    void configureTls(final SSLSocket socket, final String hostname, final List<? extends Protocol> protocols);
}
