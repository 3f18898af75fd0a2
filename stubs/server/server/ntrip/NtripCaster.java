// Stand-in for the NTRIP caster the RTK part connects to (CORS corrections and ephemeris). A small
// NTRIP 1 caster on loopback: GET / and unknown mount points get the source table, GET /<mount>
// is checked against the accounts file, an accepted client gets "ICY 200 OK" and then the bytes of
// the correction file, sent again each second, and every line the client sends up (its GGA) is kept.
// Optionally a second port streams the same file to any client without a request (plain TCP mode).
//
//   java server.ntrip.NtripCaster <port> <correction file> [<accounts file> [<tcp port>]]
//
// The accounts file has one account per line: "<mount point> <user> <password>"; '#' starts a comment.
package server.ntrip;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NtripCaster implements AutoCloseable {
    public static final String DEFAULT_ACCOUNTS = "stubs/server/server/ntrip/accounts.txt";

    /** mount point → "user:password" lines allowed on it */
    public final Map<String, List<String>> accounts = new LinkedHashMap<>();
    public final byte[] corrections;
    /** GGA sentences received from clients, in order */
    public final List<String> ggaReceived = Collections.synchronizedList(new ArrayList<>());
    private final ServerSocket server;
    private final ServerSocket tcpServer;
    private volatile boolean running = true;

    public NtripCaster(int port, File correctionFile, File accountsFile, int tcpPort) throws IOException {
        corrections = Files.readAllBytes(correctionFile.toPath());
        for (String line : Files.readAllLines(accountsFile.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            if (f.length == 3) {
                accounts.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f[1] + ":" + f[2]);
            }
        }
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        thread(() -> accept(server, false));
        if (tcpPort >= 0) {
            tcpServer = new ServerSocket(tcpPort, 50, InetAddress.getLoopbackAddress());
            thread(() -> accept(tcpServer, true));
        } else {
            tcpServer = null;
        }
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public int getTcpPort() {
        return tcpServer == null ? -1 : tcpServer.getLocalPort();
    }

    private static void thread(Runnable body) {
        Thread t = new Thread(body, "ntrip-caster");
        t.setDaemon(true);
        t.start();
    }

    private void accept(ServerSocket socket, boolean plain) {
        while (running) {
            try {
                Socket client = socket.accept();
                thread(() -> {
                    try (Socket c = client) {
                        if (plain) stream(c.getOutputStream());
                        else serve(c);
                    } catch (IOException ignored) {
                        // the client went away
                    }
                });
            } catch (IOException e) {
                if (running) System.err.println("caster: " + e);
            }
        }
    }

    private void serve(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        OutputStream out = client.getOutputStream();
        String request = readLine(in);
        if (request == null) return;
        String auth = null;
        for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
            if (header.regionMatches(true, 0, "Authorization: Basic ", 0, 21)) {
                auth = new String(Base64.getDecoder().decode(header.substring(21).trim()), StandardCharsets.UTF_8);
            }
        }
        String[] parts = request.split(" ");
        String mount = parts.length > 1 && parts[1].startsWith("/") ? parts[1].substring(1) : "";
        System.out.println("caster: " + parts[0] + " /" + mount + " from " + client.getRemoteSocketAddress());
        if (!accounts.containsKey(mount)) {
            out.write(sourceTable().getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return;
        }
        if (auth == null || !accounts.get(mount).contains(auth)) {
            out.write(("HTTP/1.0 401 Unauthorized\r\nServer: NTRIP caster stand-in\r\n\r\n"
                    + "ERROR - Bad user name or password\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return;
        }
        out.write("ICY 200 OK\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
        thread(() -> {
            try {
                stream(out);
            } catch (IOException ignored) {
                // the client went away
            }
        });
        for (String line = readLine(in); line != null; line = readLine(in)) {
            if (line.startsWith("$") && line.contains("GGA")) {
                ggaReceived.add(line);
                System.out.println("caster: GGA " + line);
            }
        }
    }

    /** Sends the correction file, then again each second, until the client closes. */
    private void stream(OutputStream out) throws IOException {
        while (running) {
            out.write(corrections);
            out.flush();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private String sourceTable() {
        StringBuilder body = new StringBuilder();
        for (String mount : accounts.keySet()) {
            body.append("STR;").append(mount).append(";").append(mount)
                    .append(";RTCM 3.2;;2;GPS+GLO+GAL+BDS;LOCAL;CHN;0.00;0.00;1;0;stand-in;none;B;N;0;\r\n");
        }
        body.append("ENDSOURCETABLE\r\n");
        return "SOURCETABLE 200 OK\r\nServer: NTRIP caster stand-in\r\nContent-Type: text/plain\r\nContent-Length: "
                + body.length() + "\r\n\r\n" + body;
    }

    /** One line without its CR LF; null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') return line.toString();
            if (c != '\r') line.append((char) c);
        }
        return line.length() > 0 ? line.toString() : null;
    }

    @Override
    public void close() throws IOException {
        running = false;
        server.close();
        if (tcpServer != null) tcpServer.close();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: NtripCaster <port> <correction file> [<accounts file> [<tcp port>]]");
            System.exit(2);
        }
        File accounts = new File(args.length > 2 ? args[2] : DEFAULT_ACCOUNTS);
        int tcpPort = args.length > 3 ? Integer.parseInt(args[3]) : -1;
        NtripCaster caster = new NtripCaster(Integer.parseInt(args[0]), new File(args[1]), accounts, tcpPort);
        System.out.println("NTRIP caster on 127.0.0.1:" + caster.getPort()
                + (tcpPort >= 0 ? ", plain TCP stream on 127.0.0.1:" + caster.getTcpPort() : "")
                + ", mount points " + caster.accounts.keySet());
        Thread.currentThread().join();
    }
}
