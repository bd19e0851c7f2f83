// Stand-in for AndroidVideoCache (not served here): a local HTTP proxy that streams a url to the player while saving it to the cache, then serves it from the file.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.DiskUsage;
import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private static final String PROXY_HOST = "127.0.0.1";
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final DiskUsage diskUsage;
    private final ServerSocket serverSocket;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder b) {
        cacheRoot = b.cacheRoot;
        fileNameGenerator = b.fileNameGenerator;
        diskUsage = b.diskUsage;
        ServerSocket socket;
        try {
            // A failed bind leaves no socket, so getProxyUrl hands back the original url; the
            // library's server throws IllegalStateException instead.
            socket = new ServerSocket(0, 8, InetAddress.getByName(PROXY_HOST));
            executor.submit(this::acceptLoop);
        } catch (IOException e) {
            socket = null;
        }
        serverSocket = socket;
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public String getProxyUrl(String url) {
        return getProxyUrl(url, true);
    }

    /** The cached file's uri when allowed and complete, else the local proxy url (the url itself when the proxy is down). */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        if (allowCachedFileUri && isCached(url)) {
            File file = cacheFile(url);
            diskUsage.touch(file);
            return Uri.fromFile(file).toString();
        }
        if (serverSocket == null || serverSocket.isClosed()) return url;
        try {
            return "http://" + PROXY_HOST + ":" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.computeIfAbsent(url, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) list.remove(listener);
    }

    public void shutdown() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
        }
        executor.shutdownNow();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                executor.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) return;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed: the whole resource is sent
            }
            // Range and other request headers are read past and ignored, so every reply is a 200
            // with the whole resource, unlike the library, which answers range requests with
            // partial content.
            String path = requestLine.split(" ")[1];
            String url = URLDecoder.decode(path.substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            File file = cacheFile(url);
            if (file.exists()) {
                sendFile(out, file);
            } else {
                // Each request that misses the cache opens its own download, even for a url
                // already being fetched; the library shares one download per url among its
                // clients.
                fetchAndCache(out, url, file);
            }
        } catch (IOException ignored) {
        }
    }

    private static void header(OutputStream out, long length, String mime) throws IOException {
        String h = "HTTP/1.1 200 OK\r\nAccept-Ranges: none\r\n"
                + (length >= 0 ? "Content-Length: " + length + "\r\n" : "")
                + "Content-Type: " + (mime == null ? "application/octet-stream" : mime) + "\r\nConnection: close\r\n\r\n";
        out.write(h.getBytes(StandardCharsets.ISO_8859_1));
    }

    private void sendFile(OutputStream out, File file) throws IOException {
        diskUsage.touch(file);
        header(out, file.length(), null);
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        out.flush();
    }

    /** Streams the url to the client while writing it to a temporary file; a complete download becomes the cache file. */
    private void fetchAndCache(OutputStream out, String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(true);
        long length = connection.getContentLengthLong();
        header(out, length, connection.getContentType());
        File tmp = new File(file.getParentFile(), file.getName() + ".download");
        file.getParentFile().mkdirs();
        long written = 0;
        int lastPercent = -1;
        boolean clientGone = false;
        try (InputStream in = connection.getInputStream(); OutputStream cache = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                cache.write(buffer, 0, n);
                written += n;
                if (!clientGone) {
                    try {
                        out.write(buffer, 0, n);
                    } catch (IOException e) {
                        clientGone = true;
                    }
                }
                int percent = length > 0 ? (int) (written * 100 / length) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    notifyListeners(url, tmp, percent);
                }
            }
        } finally {
            connection.disconnect();
        }
        if ((length < 0 || written == length) && tmp.renameTo(file)) {
            diskUsage.touch(file);
            notifyListeners(url, file, 100);
        } else {
            tmp.delete();
        }
        if (!clientGone) out.flush();
    }

    private void notifyListeners(String url, File file, int percent) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) for (CacheListener l : list) l.onCacheAvailable(file, url, percent);
    }

    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        private DiskUsage diskUsage = new TotalSizeLruDiskUsage(512L * 1024 * 1024);

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public Builder diskUsage(DiskUsage diskUsage) {
            this.diskUsage = diskUsage;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
