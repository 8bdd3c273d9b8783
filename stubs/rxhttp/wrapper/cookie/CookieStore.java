// Stand-in for RxHttp's rxhttp.wrapper.cookie.CookieStore (RxHttp is not served here).
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the servers set, per host, and sends them back; also saved in a file in the
 * given directory so that they outlast the process.
 */
public class CookieStore implements CookieJar {

    /**
     * Holds cookies in memory by request host, then by name, domain and path, so a cookie with the
     * same three replaces the older one; each save rewrites the whole file with only the
     * persistent cookies, and expired ones are dropped when a request for their host loads
     * cookies.
     */
    private final File file;
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public CookieStore(File directory) {
        this.file = directory != null && directory.isAbsolute() ? new File(directory, "cookies.txt") : null;
        load();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> forHost = cookies.computeIfAbsent(url.host(), h -> new LinkedHashMap<>());
        for (Cookie cookie : list) {
            forHost.put(cookie.name() + ";" + cookie.domain() + ";" + cookie.path(), cookie);
        }
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> forHost = cookies.get(url.host());
        if (forHost != null) {
            long now = System.currentTimeMillis();
            forHost.values().removeIf(cookie -> cookie.expiresAt() < now);
            for (Cookie cookie : forHost.values()) {
                if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /** Lines of "host TAB Set-Cookie text". */
    private void load() {
        if (file == null || !file.isFile()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int tab = line.indexOf('\t');
                HttpUrl url = tab > 0 ? HttpUrl.parse("http://" + line.substring(0, tab) + "/") : null;
                Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                if (cookie != null) {
                    cookies.computeIfAbsent(url.host(), h -> new LinkedHashMap<>())
                            .put(cookie.name() + ";" + cookie.domain() + ";" + cookie.path(), cookie);
                }
            }
        } catch (IOException ignored) {
            // an unreadable file leaves the store empty
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, Map<String, Cookie>> entry : cookies.entrySet()) {
            for (Cookie cookie : entry.getValue().values()) {
                if (cookie.persistent()) {
                    lines.add(entry.getKey() + "\t" + cookie);
                }
            }
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
            // cookies stay in memory when the file cannot be written
        }
    }
}
