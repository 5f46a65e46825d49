// Stand-in for the back end's one public address (host and port) that the app's REST and WebSocket
// URLs share ("http://<host>:10016/sitewhere/cam/api/", "ws://<host>:10016/sitewhere/ws/app/websocket"):
// it reads each connection's request head and relays the connection to the WebSocket stand-in when
// the request asks for an upgrade, else to the REST stand-in. Plain JDK sockets on 127.0.0.1; an https
// address ("https://hf.app-vendor.example/", the customer-service platform) is served with TLS (startTls).
package com.ixretro.standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInFrontDoor implements AutoCloseable {

    private final int restPort;
    private final int webSocketPort;
    private ServerSocket serverSocket;

    public StandInFrontDoor(int restPort, int webSocketPort) {
        this.restPort = restPort;
        this.webSocketPort = webSocketPort;
    }

    /** Listens on 127.0.0.1 at the port (0 for a free one) and returns it. */
    public synchronized int start(int port) throws IOException {
        return listen(new ServerSocket(), port);
    }

    /** As start, with TLS: the key and certificate of the PKCS#12 file (the build writes them). */
    public synchronized int startTls(int port, Path keys, char[] password) throws IOException {
        try (InputStream in = Files.newInputStream(keys)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(store, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(managers.getKeyManagers(), null, null);
            return listen(tls.getServerSocketFactory().createServerSocket(), port);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private int listen(ServerSocket socket, int port) throws IOException {
        serverSocket = socket;
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        ServerSocket ss = serverSocket;
        Thread acceptor = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket client = ss.accept();
                    daemon(() -> relay(client), "standin-front-door-conn");
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-front-door");
        acceptor.setDaemon(true);
        acceptor.start();
        return serverSocket.getLocalPort();
    }

    @Override
    public synchronized void close() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
    }

    private void relay(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // The head ends with an empty line: \r\n\r\n.
            int matched = 0;
            for (int b; matched < 4 && (b = in.read()) != -1; ) {
                head.write(b);
                matched = b == (matched % 2 == 0 ? '\r' : '\n') ? matched + 1 : b == '\r' ? 1 : 0;
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT).contains("upgrade: websocket");
            try (Socket back = new Socket(InetAddress.getLoopbackAddress(), upgrade ? webSocketPort : restPort)) {
                back.getOutputStream().write(head.toByteArray());
                daemon(() -> pump(in, back), "standin-front-door-up");
                pump(back.getInputStream(), c);
            }
        } catch (IOException ignored) {
            // The app or a stand-in closed its side.
        }
    }

    private static void pump(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // The other side closed first.
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
