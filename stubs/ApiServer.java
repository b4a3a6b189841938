/*
 * Stand-in for the content server: answers getVideosByTag.php?pid=P&tid=T with the rows of P and T
 * in stubs/videos.tsv (pid, tid, id, title, duration, url, description). See README.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ApiServer {
    private static final String[] ATTRIBUTES = {"id", "title", "duration", "url", "description"};

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/api/v1/getVideosByTag.php", exchange -> {
            String key = String.valueOf(exchange.getRequestURI().getQuery()).replace("pid=", "").replace("&tid=", "\t") + "\t";
            StringBuilder xml = new StringBuilder("<videos>");
            for (String line : Files.readAllLines(Paths.get("stubs/videos.tsv"))) {
                if (line.startsWith(key)) {
                    String[] row = line.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").split("\t");
                    xml.append("<video");
                    for (int i = 2; i < row.length; i++) {
                        xml.append(' ').append(ATTRIBUTES[i - 2]).append("=\"").append(row[i]).append('"');
                    }
                    xml.append("/>");
                }
            }
            byte[] body = xml.append("</videos>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
