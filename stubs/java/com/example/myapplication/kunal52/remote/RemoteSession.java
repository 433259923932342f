package com.example.myapplication.kunal52.remote;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Replacement TV-remote client: one connection to a TV. Each request is one text line and the TV
 * answers with one line (the protocol of stubs/tv/TvStandIn.java).
 */
public class RemoteSession {
    public static final int PORT = 6466;
    private final Socket socket = new Socket();
    private final BufferedReader in;
    private final OutputStream out;

    /**
     * Plain text lines on an unencrypted socket here; the Android TV remote protocol sends
     * protobuf messages over TLS on this port.
     */
    public RemoteSession(String host) throws IOException {
        socket.connect(new InetSocketAddress(host, PORT), 3000);
        socket.setSoTimeout(5000);
        in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        out = socket.getOutputStream();
    }

    public synchronized String request(String line) throws IOException {
        out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        String reply = in.readLine();
        if (reply == null) {
            throw new EOFException("the TV closed the connection");
        }
        return reply;
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
