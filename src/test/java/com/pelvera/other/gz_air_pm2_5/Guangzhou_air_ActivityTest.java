/*
 * Each test serves a fixed timeline from a local HttpServer and points the gz_air.timeline
 * property (read by GetJsonData) at it. It then starts the activity under Robolectric and checks
 * the text and colour of its views. start must run first in every test: it sets server, which stop
 * shuts after each test.
 */
package com.pelvera.other.gz_air_pm2_5;

import static org.junit.Assert.*;

import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.HashSet;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Guangzhou_air_ActivityTest {
	HttpServer server;

	// Serves the posts, newest first, as the timeline on 127.0.0.1 and starts the app on it.
	Guangzhou_air_Activity start(String... posts) throws Exception {
		// Posts are joined unescaped, so they must hold no quote or backslash; start("a","b")
		// gives [{"text":"a"},{"text":"b"}], and start() gives one empty post, [{"text":""}].
		byte[] body = ("[{\"text\":\"" + String.join("\"},{\"text\":\"", posts) + "\"}]").getBytes("UTF-8");
		// Port 0 lets the system choose a free port, read back when the property is built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Set before the activity is created, so its first fetch goes to this server.
		System.setProperty("gz_air.timeline", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		return Robolectric.setupActivity(Guangzhou_air_Activity.class);
	}

	@After
	public void stop() {
		server.stop(0);
	}

	static void assertView(Guangzhou_air_Activity activity, int id, String text, int color) {
		TextView view = activity.findViewById(id);
		assertEquals(text, view.getText().toString());
		assertEquals(activity.getResources().getColor(color), view.getCurrentTextColor());
	}

	@Test
	public void showsNewestReadingOnTopAndThreeBeforeItInRows() throws Exception {
		// The expected texts use the first, second, fifth and sixth ';' fields, trimmed; the
		// middle two are filler.
		Guangzhou_air_Activity activity = start("12-16; 15:00;x;x;160; Unhealthy", "12-16; 14:00;x;x;80; Moderate",
				"12-16; 13:00;x;x;30; Good", "12-16; 12:00;x;x;300; Hazardous");
		assertView(activity, R.id.L0PM, "PM2.5 : 160", R.color.Red);
		assertView(activity, R.id.L0LVL, "AQI Level : \nUnhealthy", R.color.Red);
		assertView(activity, R.id.L0TIME, "Time : \n12-16 15:00", R.color.Red);
		assertView(activity, R.id.L1, "12-16 14:00  PM2.5 :80\nAQI : Moderate", R.color.Yellow);
		assertView(activity, R.id.L2, "12-16 13:00  PM2.5 :30\nAQI : Good", R.color.Green);
		assertView(activity, R.id.L3, "12-16 12:00  PM2.5 :300\nAQI : Hazardous", R.color.Maroon);
	}

	@Test
	public void eachLevelHasItsOwnColourAndTextAndUnknownOrNullGivesGood() throws Exception {
		Guangzhou_air_Activity activity = start();
		// The last two entries, an unknown level and null, expect the "Good" text and Green.
		String[] levels = {"Good", "Moderate", "Unhealthy for Sensitive Groups", "Unhealthy", "Very Unhealthy", "Hazardous", "Bad", null};
		int[] colors = {R.color.Green, R.color.Yellow, R.color.Orange, R.color.Red, R.color.Purple, R.color.Maroon, R.color.Green, R.color.Green};
		HashSet<Integer> distinct = new HashSet<>();
		for (int i = 0; i < levels.length; i++) {
			assertEquals(activity.getResources().getColor(colors[i]), activity.toColor(levels[i]));
			assertEquals(i < 6 ? levels[i] : "Good", activity.toAQILVL(levels[i]));
			distinct.add(activity.toColor(levels[i]));
		}
		// Eight levels give six colours, because both fallbacks repeat Green.
		assertEquals(6, distinct.size());
	}

	@Test
	public void timelineEndingEarlyShowsTheErrorInL1AndAToastAndKeepsTheTop() throws Exception {
		// Three posts where four rows need filling: the toast must name the count 3, L1 must show
		// the same message, and the top row still fills.
		Guangzhou_air_Activity activity = start("12-16; 15:00;x;x;160; Unhealthy", "12-16; 14:00;x;x;80; Moderate",
				"12-16; 13:00;x;x;30; Good");
		String message = ShadowToast.getTextOfLatestToast();
		assertTrue(message, message.contains("3"));
		assertEquals(message, ((TextView) activity.findViewById(R.id.L1)).getText().toString());
		assertView(activity, R.id.L0PM, "PM2.5 : 160", R.color.Red);
	}
}
