/*
 * Fetches a URL with HttpURLConnection, rejects any status other than 200, and reads the whole
 * body into memory in 8 KB chunks.
 */
package org.pelsano.lurk.bootstrap;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL's bytes over HTTP.
 */
public class AppTransport {

    public AppTransport(Context context) {
    }

    public byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, and only the n bytes filled on each pass are
                // copied, because the buffer may be only partly filled.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return bytes.toByteArray();
        } finally {
            // Runs after a success and after either IOException, so the connection is released on
            // every path.
            connection.disconnect();
        }
    }
}
