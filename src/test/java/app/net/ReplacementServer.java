/*
 * Manages a local Python HTTP server that tests use in place of the backend, and offers helpers
 * for its test endpoints. ensureStarted keeps one server per JVM in static fields. It reuses a
 * server from this checkout that already listens on the port, and it waits while a server from
 * elsewhere holds the port. It starts one otherwise, with a shutdown hook to end it. start
 * launches extra servers on other ports. All traffic goes through request, which returns the body
 * even for error statuses.
 */
package app.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.lansarix.netlibrary.NetLibraryContentProvider;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.Robolectric;

/**
 * Starts the replacement backend (stubs/server/server.py) for tests, once per test JVM, on the port
 * of stubs/server/data.json, which the app's setting @string/api_base_url names. Call
 * {@link #ensureStarted()} in each test (or @Before) before the app's first network call; the server
 * stops when the JVM exits. Its output goes to target/server.log.
 */
public final class ReplacementServer {
    private static final File DIR = new File("stubs/server");
    /**
     * This is non-null once a server has answered and been checked; stop clears it so that the
     * next ensureStarted checks again.
     */
    private static String baseUrl;
    private static File stateDir;
    /**
     * Holds the application the content provider was last set up for. Robolectric creates a new
     * application for each test, so the comparison repeats the setup in each test.
     */
    private static Object provided;
    /**
     * Holds the process this class started, or null when an existing server was reused.
     */
    private static Process started;

    private ReplacementServer() {
    }

    /**
     * Starts the server unless it runs already, and creates the app's NetLibraryContentProvider,
     * which Android creates at start but Robolectric does not (it hands the network layer the
     * application). Returns the server's base URL ("http://localhost:PORT/").
     */
    public static synchronized String ensureStarted() {
        if (provided != org.robolectric.RuntimeEnvironment.getApplication()) {
            Robolectric.setupContentProvider(NetLibraryContentProvider.class, "com.mc.ldq.netlibrary");
            provided = org.robolectric.RuntimeEnvironment.getApplication();
        }
        if (baseUrl != null) {
            return baseUrl;
        }
        int port = config().get("port").getAsInt();
        String url = "http://localhost:" + port + "/";
        try {
            // The loop waits at most 1800 × 100 ms, which is three minutes, while a server not
            // from this checkout answers on the port.
            for (int i = 0; i < 1800 && answers(url) && !ours(url); i++) {
                Thread.sleep(100); // another checkout's server holds the port: wait until its JVM ends
            }
            // A server starts only when nothing answers; a server from this checkout that is
            // already running is reused.
            if (!answers(url)) {
                // Each started server gets a new temporary state folder under target.
                File state = Files.createTempDirectory(Path.of("target"), "server-state").toFile();
                Process process = start(port, state);
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                started = process;
            }
            // This check fails when a server from elsewhere still holds the port after the wait.
            if (!ours(url)) {
                throw new IllegalStateException("port " + port + " is held by another copy of the server");
            }
            // The state folder comes from the server's own report, so it is also correct for a
            // server that was reused.
            stateDir = new File(state(url).get("stateDir").getAsString());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("replacement server did not start", e);
        }
        baseUrl = url;
        return url;
    }

    /** Starts one more server on port, with its own state; the caller stops it (destroy()). */
    public static Process start(int port, File state) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("python3", new File(DIR, "server.py").getPath(),
                "--port", String.valueOf(port), "--state", state.getPath())
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/server.log")))
                .start();
        waitFor("http://localhost:" + port + "/", process);
        return process;
    }

    /** Stops the server that ensureStarted() started; the next ensureStarted() starts another, with new state. */
    public static synchronized void stop() throws InterruptedException {
        started.destroy();
        // Waiting for the process to exit frees the port, so the next ensureStarted can start a
        // new server there.
        started.waitFor();
        baseUrl = null;
    }

    /** Folder where the server keeps what it stores (feedback/N/...). */
    public static File stateDir() {
        ensureStarted();
        return stateDir;
    }

    /** Sends a request to the server and returns the body of its answer. */
    public static String call(String method, String pathAndQuery) throws IOException {
        return request(ensureStarted(), method, pathAndQuery);
    }

    /** The last SMS code the server "sent" to account, or null. */
    public static String smsCode(String account) throws IOException {
        JsonObject o = JsonParser.parseString(call("GET", "test/sms?account=" + account)).getAsJsonObject();
        // A JSON null code becomes null, which means no code has been sent to that account.
        return o.get("code").isJsonNull() ? null : o.get("code").getAsString();
    }

    /** Marks an order paid (as the payment provider would); its user becomes VIP. */
    public static void markPaid(String orderNo) throws IOException {
        call("POST", "test/pay?orderNo=" + orderNo);
    }

    /** Publishes a newer version for both update calls. */
    public static void publishVersion(long versionCode, String versionName) throws IOException {
        call("POST", "test/update?versionCode=" + versionCode + "&versionName=" + versionName);
    }

    /**
     * Runs the main looper until data holds a value (the app's view models post their replies
     * there) and returns it; set the value to null before a second wait on the same data.
     */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        // Up to 200 rounds of idle plus a 25 ms sleep, about 5 s; the sleeps give network threads
        // time to post their replies to the looper.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle delivers a value that was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        if (data.getValue() == null) {
            throw new AssertionError("no reply within 5 s");
        }
        return data.getValue();
    }

    static JsonObject config() {
        try {
            return JsonParser.parseString(Files.readString(new File(DIR, "data.json").toPath())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(String url, Process process) throws InterruptedException {
        // Polls at most 100 times, 100 ms apart (about 10 s), and stops early if the process
        // exits; the check after the loop decides the outcome.
        for (int i = 0; i < 100 && process.isAlive(); i++) {
            if (answers(url)) {
                return;
            }
            Thread.sleep(100);
        }
        if (!answers(url)) {
            throw new IllegalStateException("replacement server not answering at " + url + " (target/server.log)");
        }
    }

    private static JsonObject state(String url) throws IOException {
        return JsonParser.parseString(request(url, "GET", "test/state")).getAsJsonObject();
    }

    /** Whether the server at url runs from this checkout's stubs/server. */
    private static boolean ours(String url) {
        try {
            JsonObject state = state(url);
            // The server must report its folder in the same canonical form for the comparison to
            // match.
            return state.has("serverDir") && DIR.getCanonicalPath().equals(state.get("serverDir").getAsString());
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean answers(String url) {
        try {
            // Any reply, even an error status, counts as answering; an IOException such as a
            // refused connection means no answer.
            request(url, "GET", "test/state");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String request(String base, String method, String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        // The 2 s connect timeout keeps answers() quick when nothing listens on the port.
        c.setConnectTimeout(2000);
        c.setReadTimeout(10000);
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            // A POST sends an empty body.
            c.getOutputStream().close();
        }
        // Statuses of 400 and above are read from the error stream, so callers still receive the
        // server's body.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        in.close();
        return out.toString(StandardCharsets.UTF_8);
    }
}
