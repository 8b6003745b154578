package com.leo.xiepei;

import com.leo.xiepei.task.net.APIPath;

import java.net.URI;

import server.AppServer;

/**
 * Starts the stand-in server (stubs/server) on the port the app's server setting names; the pom
 * reserves a free one for each test run. Restarting gives the seed's data again.
 */
public final class TestServer {

    public static String start() {
        return AppServer.start(URI.create(APIPath.Host.URL).getPort());
    }

    public static String restart() {
        AppServer.stop();
        return start();
    }
}
