/*
 * Builds a TLS socket factory whose trust decisions come only from PinnedTrustManager, which is
 * built from the given pins. Every socket-creating and cipher-suite method forwards unchanged to
 * the factory of that one SSLContext.
 */
package com.welnotix.mid.core;


import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONArray;

/**
 * TLS sockets that trust only the portal certificates PinnedTrustManager checks against pins.
 */
public final class PinnedSocketFactory extends SSLSocketFactory {
    /**
     * This is the factory of the pinned SSLContext, and every override below hands its call to it.
     */
    public final SSLSocketFactory delegate;

    public PinnedSocketFactory(JSONArray pins) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Passing null key managers means no client certificate is offered. Passing null
        // randomness lets the provider choose its default.
        context.init(null, new TrustManager[]{new PinnedTrustManager(pins)}, null);
        this.delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * This wraps an already connected socket. TLS and the pinned check run on it the same way as
     * on new sockets.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
