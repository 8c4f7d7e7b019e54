// Stand-in for the PC server that the About screen names, which is not had here. Run with
// `java stubs/ShutdownServer.java`: on 127.0.0.1:6800 it answers GET /<number><h|m|s> with 200 and
// prints the shutdown it would order instead of ordering it; a path it cannot read gets 400.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShutdownServer {

    public static void main(String[] args) throws Exception {
        Pattern delay = Pattern.compile("/(\\d{1,9})([hms])");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 6800), 0);
        server.createContext("/", exchange -> {
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            Matcher matcher = delay.matcher(exchange.getRequestURI().getPath());
            int status = 400;
            if ("GET".equals(exchange.getRequestMethod()) && matcher.matches()) {
                long unitSeconds = switch (matcher.group(2)) {
                    case "h" -> 3600;
                    case "m" -> 60;
                    default -> 1;
                };
                System.out.println(request + ": would shut this PC down in "
                        + Long.parseLong(matcher.group(1)) * unitSeconds + " s");
                status = 200;
            } else {
                System.out.println(request + ": cannot read it");
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Listening on 127.0.0.1:6800");
    }
}
