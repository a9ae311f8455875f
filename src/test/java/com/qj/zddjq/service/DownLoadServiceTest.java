/*
 * Tests DownLoadService against small HttpServer instances whose first request goes wrong. One
 * server stalls halfway until the download has been paused, one breaks off a chunked answer
 * halfway, and one drops the request. Each server records the Range header it receives, so the
 * tests can show that the retry starts at HALF. Progress is followed through DownLoadProBean
 * events on LiveEventBus, through DownloadManager's read length, or through a
 * DownloadFileListener. Every server binds port 0 and is stopped in finally.
 */
package com.qj.zddjq.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.download.DownloadManager;
import app.net.ReplacementServer;
import app.download.entity.DownloadInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qj.zddjq.data.DownLoadProBean;
import com.qj.zddjq.data.download.DownloadFileListener;
import com.qj.zddjq.page.Looping;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {
    /**
     * The payload is 64 KiB, so HALF is 32768, the offset the retried requests must start from.
     */
    private static final int SIZE = 64 * 1024;
    private static final int HALF = SIZE / 2;

    @Before
    public void setUp() {
        ReplacementServer.ensureStarted();
    }

    @Test
    public void pausedDownloadResumesFromItsOffset() throws Exception {
        byte[] payload = new byte[SIZE];
        // Fixed seeds of 7, 8 and 9 give each test repeatable bytes.
        new Random(7).nextBytes(payload);
        // Server threads add to these lists while the test thread reads them, hence the
        // CopyOnWriteArrayList.
        List<String> ranges = new CopyOnWriteArrayList<>();
        CountDownLatch paused = new CountDownLatch(1);
        // A file server that stops after the first half of the first answer until the test has paused.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // A cached pool lets a second request be served while the first handler still waits on the
        // latch.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/big.bin", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            // The header has the form bytes=N-, so cutting the prefix and the trailing dash from
            // bytes=32768- gives 32768.
            int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            // Declares the remaining SIZE - from bytes as a 206 partial answer.
            exchange.sendResponseHeaders(206, SIZE - from);
            try (OutputStream out = exchange.getResponseBody()) {
                // Only the first request stalls. It sends HALF bytes and flushes them so the
                // client can store them, then waits up to 20 seconds for the latch.
                if (ranges.size() == 1) {
                    out.write(payload, 0, HALF);
                    out.flush();
                    paused.await(20, TimeUnit.SECONDS);
                } else {
                    out.write(payload, from, SIZE - from);
                }
            } catch (Exception ignored) {
                // the paused client has closed the connection
            }
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/big.bin";
        try {
            Application app = RuntimeEnvironment.getApplication();
            List<String> done = new CopyOnWriteArrayList<>();
            // observeForever needs no lifecycle owner; only done events for this URL record their
            // save path.
            LiveEventBus.get(DownLoadProBean.class).observeForever(bean -> {
                if (url.equals(bean.getNetUrl()) && bean.isDone()) {
                    done.add(bean.getSavePath());
                }
            });
            // The last argument goes 1, 2, 3 across the three starts, and the test treats the
            // second start as the pause and the third as the resume.
            DownLoadService.Companion.start(app, url, 2, "big.bin", 1);
            ServiceController<DownLoadService> service =
                    Robolectric.buildService(DownLoadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // Polls until the manager has recorded exactly the HALF bytes sent by the stalled
            // answer.
            Looping.until(() -> readLength(url) == HALF);

            DownLoadService.Companion.start(app, url, 2, "big.bin", 2);
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            // The latch is released only after the pause command, so the first answer cannot
            // finish before the pause.
            paused.countDown();
            DownLoadService.Companion.start(app, url, 2, "big.bin", 3);
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
            Looping.until(() -> !done.isEmpty());

            // Exactly two requests must arrive, the first from 0 and the second from HALF, so no
            // byte is fetched twice.
            assertEquals(List.of("bytes=0-", "bytes=" + HALF + "-"), ranges);
            // After the resume the read length reaches the full SIZE.
            assertEquals(SIZE, readLength(url));
            File file = new File(done.get(0));
            assertArrayEquals(payload, Files.readAllBytes(file.toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aDownloadCutOffMidwayIsReportedAndTheNextRequestFetchesTheRest() throws Exception {
        byte[] payload = new byte[SIZE];
        new Random(8).nextBytes(payload);
        List<String> ranges = new CopyOnWriteArrayList<>();
        // The first answer has no length (chunked) and breaks off after half; the next one serves the rest.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/cut.bin", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            if (ranges.size() == 1) {
                // A length of 0 makes the answer chunked with no content length, and throwing
                // after HALF bytes breaks the body off.
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(payload, 0, HALF);
                exchange.getResponseBody().flush();
                throw new IOException("cut off");
            }
            int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            exchange.sendResponseHeaders(206, SIZE - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload, from, SIZE - from);
            }
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/cut.bin";
        try {
            Application app = RuntimeEnvironment.getApplication();
            List<DownLoadProBean> beans = new CopyOnWriteArrayList<>();
            LiveEventBus.get(DownLoadProBean.class).observeForever(bean -> {
                // Keeps done events and failure events; failures are the ones with a negative
                // progress.
                if (url.equals(bean.getNetUrl()) && (bean.isDone() || bean.getProgress() < 0)) {
                    beans.add(bean);
                }
            });
            DownLoadService.Companion.start(app, url, 2, "cut.bin", 1);
            ServiceController<DownLoadService> service =
                    Robolectric.buildService(DownLoadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            Looping.until(() -> !beans.isEmpty());
            // The first event must be the failure, with progress -1.
            assertEquals(-1, beans.get(0).getProgress());

            // The second start passes 1 again, the same value as the first, but runs under start
            // id 2.
            DownLoadService.Companion.start(app, url, 2, "cut.bin", 1);
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            Looping.until(() -> beans.size() == 2);

            // The second request starts at HALF, so the half received before the cut-off was kept.
            assertEquals(List.of("bytes=0-", "bytes=" + HALF + "-"), ranges);
            // The saved file must equal the whole payload: the kept half joined to the rest.
            assertArrayEquals(payload, Files.readAllBytes(new File(beans.get(1).getSavePath()).toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aRequestThatFailsReachesTheListenerAndTheNextStartDownloads() throws Exception {
        byte[] payload = new byte[SIZE];
        new Random(9).nextBytes(payload);
        List<String> requests = new CopyOnWriteArrayList<>();
        // The first request is dropped before any answer; the next one is served.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/drop.apk", exchange -> {
            requests.add(exchange.getRequestHeaders().getFirst("Range"));
            if (requests.size() == 1) {
                // Throwing before sendResponseHeaders sends the client no answer at all.
                throw new IOException("dropped");
            }
            // The retry is served in full with status 200, whatever Range it carries.
            exchange.sendResponseHeaders(200, SIZE);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload);
            }
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/drop.apk";
        try {
            List<String> heard = new CopyOnWriteArrayList<>();
            // A one-element array lets the anonymous listener hand the saved file back to the
            // test.
            File[] saved = new File[1];
            // The service is only created, not started with an Intent; the URL is set on it and
            // startDownload is called directly.
            DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
            service.setApkDownloadUrl(url);
            DownloadFileListener listener = new DownloadFileListener() {
                @Override public void onStart() {}
                @Override public void onProgress(int progress) {}
                @Override public void onSuccess(File file) {
                    saved[0] = file;
                    heard.add("success");
                }
                @Override public void onFailed(String message) {
                    heard.add("failed");
                }
            };
            service.startDownload(listener);
            Looping.until(() -> !heard.isEmpty());
            // The same listener is reused for the retry, once the failure has been heard.
            service.startDownload(listener);
            Looping.until(() -> heard.size() == 2);

            assertEquals(List.of("failed", "success"), heard);
            assertArrayEquals(payload, Files.readAllBytes(saved[0].toPath()));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Returns -1 until the manager holds a DownloadInfo for the URL, so waits on a length keep
     * polling.
     */
    private static long readLength(String url) {
        DownloadInfo info = DownloadManager.getInstance().getDownloadInfo(url);
        return info == null ? -1 : info.getReadLength();
    }
}
