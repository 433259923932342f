// Stand-in for a TV (a device), run as a program: java stubs/tv/TvStandIn.java ADDRESS "NAME"
// On ADDRESS it serves the TV's description at http://ADDRESS:8008/ssdp/device-desc.xml and the
// remote protocol of the app's TV client on port 6466: one text line per request and per reply.
//   HELLO <phone-id>   -> CONNECTED for a phone that paired before, else a new code is shown
//                         (printed) and the answer is SECRET
//   SECRET <code>      -> PAIRED (the phone is remembered) or WRONG
//   KEY <name> <number> <direction>, LINK <url> -> OK once paired (printed), else NOT_PAIRED
// Each key and app link it receives is printed on a line of its own.
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TvStandIn {
    private static final Set<String> PAIRED_PHONES = ConcurrentHashMap.newKeySet();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void main(String[] args) throws IOException {
        String address = args[0];
        String name = args.length > 1 ? args[1] : "TV " + address;
        InetAddress host = InetAddress.getByName(address);
        byte[] description = ("<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n<device>\n"
                + "<deviceType>urn:dial-multiscreen-org:device:dial:1</deviceType>\n"
                + "<manufacturer>Stand-in</manufacturer>\n<modelName>TV stand-in</modelName>\n"
                + "<UDN>uuid:" + UUID.nameUUIDFromBytes((address + name).getBytes(StandardCharsets.UTF_8)) + "</UDN>\n"
                + "<friendlyName>" + name.replace("&", "&amp;").replace("<", "&lt;") + "</friendlyName>\n"
                + "</device>\n</root>\n").getBytes(StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress(host, 8008), 0);
        http.createContext("/ssdp/device-desc.xml", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, description.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(description);
            }
        });
        http.start();
        ServerSocket remote = new ServerSocket(6466, 50, host);
        say("TV " + name + " ready on " + address);
        while (true) {
            Socket phone = remote.accept();
            new Thread(() -> serve(phone)).start();
        }
    }

    private static void serve(Socket phone) {
        String phoneId = null;
        String code = null;
        boolean paired = false;
        try (phone;
             BufferedReader in = new BufferedReader(new InputStreamReader(phone.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(phone.getOutputStream(), true, StandardCharsets.UTF_8)) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.split(" ", 2);
                String argument = words.length > 1 ? words[1] : "";
                switch (words[0]) {
                    case "HELLO":
                        phoneId = argument;
                        paired = PAIRED_PHONES.contains(phoneId);
                        if (paired) {
                            out.println("CONNECTED");
                        } else {
                            code = String.format("%06X", RANDOM.nextInt(0x1000000));
                            say("PAIRING CODE " + code);
                            out.println("SECRET");
                        }
                        break;
                    case "SECRET":
                        paired = code != null && code.equalsIgnoreCase(argument.trim());
                        if (paired) {
                            PAIRED_PHONES.add(phoneId);
                            say("PAIRED " + phoneId);
                        }
                        out.println(paired ? "PAIRED" : "WRONG");
                        break;
                    case "KEY":
                    case "LINK":
                        if (paired) {
                            say(("KEY".equals(words[0]) ? "KEY " : "APP LINK ") + argument);
                        }
                        out.println(paired ? "OK" : "NOT_PAIRED");
                        break;
                    default:
                        out.println("UNKNOWN");
                }
            }
        } catch (IOException e) {
            say("phone left: " + e.getMessage());
        }
    }

    private static synchronized void say(String line) {
        System.out.println(line);
        System.out.flush();
    }
}
