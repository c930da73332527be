package com.chat.tanmi.testsupport;

import com.chat.tanmi.backend.BackendStandIn;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

/**
 * The backend stand-in on a copy of its data while a test class runs:
 * {@code @ClassRule public static final Backend BACKEND = new Backend();}
 */
public class Backend extends ExternalResource {
    public Path data;
    private BackendStandIn server;

    @Override
    protected void before() throws IOException {
        data = BackendStandIn.copyData(Files.createTempDirectory("backend"));
        server = new BackendStandIn(data, BackendStandIn.PORT);
        server.start();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
