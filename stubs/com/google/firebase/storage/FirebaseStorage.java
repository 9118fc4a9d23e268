// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Cloud Storage client, not served
// here). Uploaded bytes are kept in memory by path; download URLs point at a small HTTP server on the
// loopback address (started on first use, any free port) that serves those bytes, so the app can fetch
// them with OkHttp. Stand-in only: putBytes and reset are for tests and runs.
package com.google.firebase.storage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static HttpServer server;

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    public StorageReference getReference(String location) {
        return new StorageReference(StorageReference.normalize(location));
    }

    /** Stand-in only: stores an object, as an upload from elsewhere would. */
    public static void putBytes(String path, byte[] bytes) {
        store(StorageReference.normalize(path), bytes.clone());
    }

    /** Stand-in only, for tests: removes every object. */
    public static void reset() {
        objects.clear();
    }

    static void store(String path, byte[] bytes) {
        objects.put(path, bytes);
    }

    static boolean exists(String path) {
        return objects.containsKey(path);
    }

    /** http://host:port/ of the server that serves the objects by path. */
    static synchronized String baseUrl() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", exchange -> {
                byte[] body = objects.get(StorageReference.normalize(exchange.getRequestURI().getPath()));
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            });
            server.start();
        }
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }
}
