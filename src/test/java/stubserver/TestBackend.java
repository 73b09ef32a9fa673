package stubserver;

/**
 * The one stub server of a test run. Robolectric leaves this package to the JVM's class loader, so
 * every sandbox shares it; the app is pointed at it before any of its classes load.
 */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("defangdriver.server", "127.0.0.1:" + server.port());
        }
        return server;
    }
}
