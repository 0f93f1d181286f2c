package com.drareza.translator;

import server.LocalServer;

/**
 * One local server for the whole test run: the app reads its server setting (the system property
 * translator.server) once, so every test class shares this server.
 */
public final class TestServer {
    public static LocalServer server;

    public static synchronized LocalServer start() throws Exception {
        if (server == null) {
            server = new LocalServer(0);
            System.setProperty("translator.server", "http://127.0.0.1:" + server.getPort() + "/");
        }
        return server;
    }
}
