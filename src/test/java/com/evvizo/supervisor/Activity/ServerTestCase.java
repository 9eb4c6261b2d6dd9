/*
 * Base for the Robolectric tests that call the server. Before each test it starts a MockWebServer
 * and points BaseClass.baseUrl at it, and after each test it shuts the server down. The dispatcher
 * looks up a canned response by request path and falls back to 404. Tests set responses with
 * reply, disconnect or hold before the app calls, drive the main looper with await and layout, and
 * read what was posted with sent and requestsOn. Both of those move the server's queue into
 * received; the static helpers read views.
 */
package com.evvizo.supervisor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvizo.supervisor.R;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Points the app at a MockWebServer that answers each path with the reply a test sets, and
 * records what the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    MockWebServer server;
    /**
     * Concurrent because the dispatcher reads it on the server's threads while the test writes it.
     */
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    /**
     * Holds requests taken from the server but not yet returned by sent; sent removes what it
     * returns, so each request is read once.
     */
    private final List<RecordedRequest> received = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse reply = replies.get(request.getPath());
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The url ends in "/", as BaseClass needs, and getApi builds a new Retrofit on each call,
        // so every Api made after this goes to the mock server.
        BaseClass.baseUrl = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The JSON body the server sends on that path; single quotes stand for double ones. */
    void reply(String path, String json) {
        // Keys are the full path, so reply("agency/vanout", ...) answers
        // /supervisor/agency/vanout; a later call on the same path replaces the earlier reply.
        replies.put("/supervisor/" + path, new MockResponse().setBody(json.replace('\'', '"')));
    }

    void disconnect(String path) {
        // The server reads the request and then drops the connection, so the app's call fails
        // instead of getting a reply.
        replies.put("/supervisor/" + path, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
    }

    /** Leaves the request on that path unanswered until the server shuts down. */
    void hold(String path) {
        replies.put("/supervisor/" + path, new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
    }

    static void store(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    /** The form fields of the latest request on that path, waiting for it to arrive. */
    Map<String, String> sent(String path) throws Exception {
        // Polls for up to five seconds, 50 ms per take, so both a queued request and one still in
        // flight can be found.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            RecordedRequest request = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (request != null) {
                received.add(request);
            }
            // Searching from the newest returns the latest match; the path must match exactly, so
            // a query string would not match.
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).getPath().equals("/supervisor/" + path)) {
                    return form(received.remove(i).getBody().readUtf8());
                }
            }
        }
        // fail throws, so the return below is never reached.
        fail("no request on " + path);
        return null;
    }

    int requestsOn(String path) throws Exception {
        RecordedRequest request;
        // Drains until no request arrives for 200 ms, so late requests are counted; requests
        // already returned by sent were removed and are not counted.
        while ((request = server.takeRequest(200, TimeUnit.MILLISECONDS)) != null) {
            received.add(request);
        }
        int count = 0;
        for (RecordedRequest r : received) {
            count += r.getPath().equals("/supervisor/" + path) ? 1 : 0;
        }
        return count;
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> form = new LinkedHashMap<>();
        // Decodes a URL-encoded form body. Pieces without "=" are dropped, and the limit of 2
        // keeps any later "=" in the value, so a=b=c gives a mapped to b=c.
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    /** Runs the main looper until the condition holds, as replies land there. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Replies are delivered on the main looper, so idling it lets queued callbacks run
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                // Idled once more so that work posted by the callback that met the condition also
                // runs.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Measures and lays out the whole screen, so lists bind their rows and spinners select. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 4000 size makes the result the same whatever the emulated screen is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of one view in each bound row of a list. */
    static List<String> column(Activity activity, int listId, int viewId) {
        // Laid out first so the list has bound child rows; only rows that are bound are read.
        layout(activity);
        RecyclerView list = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /**
     * Taps the list screen's first row, checks that it opens the given screen, and starts that
     * screen from the intent.
     */
    static <T extends Activity> T openFirstRow(Activity list, Class<T> screen) {
        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        // Fails with a null pointer if the tap started nothing, since no intent is returned.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // Built from the captured intent, so the screen receives the row's extras.
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    static boolean hasAdapter(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter() != null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first with the parent before its children; the root itself is included when it
     * matches.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
