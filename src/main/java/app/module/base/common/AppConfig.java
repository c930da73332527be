package app.module.base.common;

/**
 * Network settings. baseUrl is the backend's address: the system property "app.baseUrl" when set,
 * otherwise the backend stand-in on this machine (stubs/backend, port 18080).
 */
public class AppConfig {

    public static final int DEFAULT_PORT = 18080;

    public static String baseUrl = System.getProperty("app.baseUrl", "http://localhost:" + DEFAULT_PORT + "/");

    /** When set, ApiClient builds a new service on every call. */
    public static boolean rebuildApi = false;
}
