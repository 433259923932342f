// Stand-in for the maker's app-list server, run as a program:
//   java stubs/api/AppListServer.java PORT stubs/api/apps.json
// On 127.0.0.1:PORT it answers POST /engine/remoteappapi/categorylist/v5tvremote with
// {"status", "msz", "data": [...]} where data is the JSON array of the data file, each app_logo
// made absolute against this server, and serves GET /logo/<name>.png as a plain placeholder image
// (one solid colour per name). A data file it can't read gives HTTP 500.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class AppListServer {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args[1]);
        String base = "http://127.0.0.1:" + port + "/";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/engine/remoteappapi/categorylist/v5tvremote", exchange -> {
            exchange.getRequestBody().readAllBytes();
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String apps;
            try {
                apps = Files.readString(data).replace("\"logo/", "\"" + base + "logo/");
            } catch (IOException e) {
                send(exchange, 500, "application/json", "{\"status\":\"0\",\"message\":\"data file not readable\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            System.out.println("app list asked for");
            send(exchange, 200, "application/json",
                    ("{\"status\":\"1\",\"msz\":\"success\",\"data\":" + apps.trim() + "}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/logo/", exchange -> send(exchange, 200, "image/png", png(exchange.getRequestURI().getPath().hashCode())));
        server.start();
        System.out.println("app-list server ready on " + base);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 48x48 PNG of one colour. */
    private static byte[] png(int seed) throws IOException {
        int size = 48;
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            rows[i++] = 0;
            for (int x = 0; x < size; x++) {
                rows[i++] = (byte) (0x40 | seed);
                rows[i++] = (byte) (0x40 | seed >> 8);
                rows[i++] = (byte) (0x40 | seed >> 16);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(head);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        long value = crc.getValue();
        out.write(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }
}
