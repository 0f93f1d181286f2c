package com.drareza.translator;

import java.net.URI;

import server.LocalServer;

/**
 * The tests' local server, on the port of the translator.server setting that the build gives
 * the test run; started once, by the first test that needs it.
 */
public final class TestServer {
    public static LocalServer server;

    public static synchronized LocalServer start() throws Exception {
        if (server == null) {
            server = new LocalServer(URI.create(System.getProperty("translator.server")).getPort());
        }
        return server;
    }
}
