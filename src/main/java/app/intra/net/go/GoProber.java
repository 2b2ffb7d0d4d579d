/*
 * Sends one fixed DNS query by HTTP POST to a url. It reports success only when the server answers
 * with status 200 and a body whose header marks it as a DNS response. Every failure, from a
 * malformed url to a timeout, becomes false rather than an exception, so Race can treat each probe
 * result as a plain boolean.
 */
package app.intra.net.go;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Checks whether a DNS-over-HTTPS server answers one query (RFC 8484 POST). */
public final class GoProber {
    public final Object context;

    public GoProber(Object context) {
        this.context = context;
    }

    /** Id 0, recursion desired, one question: www.example.com, type A, class IN. */
    private static final byte[] QUERY = {
        0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0,
        3, 'w', 'w', 'w', 7, 'e', 'x', 'a', 'm', 'p', 'l', 'e', 3, 'c', 'o', 'm', 0,
        0, 1, 0, 1
    };

    /** True when the server answers HTTP 200 with a DNS response message. */
    public boolean probe(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each get 10 seconds, which bounds how long one probe thread in a
            // race can hang.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Enabling output makes HttpURLConnection send the request as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/dns-message");
            connection.setRequestProperty("Accept", "application/dns-message");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(QUERY);
            }
            // Reading the response code sends the request; any status other than 200 fails.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            byte[] message = body.toByteArray();
            // A DNS message has a 12-byte header; the QR bit marks a response.
            return message.length >= 12 && (message[2] & 0x80) != 0;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on every path, including the early false return, so the connection is always
            // released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
