/*
 * Robolectric tests of the guide screens against a local HTTP server, which Site.start opens once
 * for the whole class on a free port. Before each test the static passwd.index and routers.index
 * are pointed at that server and a fresh menu is built. Each test presses a menu button and
 * follows the screens with Launch.next. It then checks the lists, the static url fields that a
 * choice sets, and the HTML handed to the WebView.
 */
package com.cytetra.adslspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import site.Site;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
	private static HttpServer site;
	private static String address;
	private mainmenu menu;

	@BeforeClass
	public static void startSite() throws Exception {
		site = Site.start(0);
		// The server was bound to port 0, so the port it actually got is read back from its
		// address.
		address = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void stopSite() {
		site.stop(0);
	}

	@Before
	public void openMenu() {
		// These statics outlive each test, so they are reset here; passwordsWithoutConnection
		// overwrites passwd.index.
		passwd.index = address + "passwords.html";
		routers.index = address + "routers.html";
		menu = Robolectric.buildActivity(mainmenu.class).setup().get();
	}

	/**
	 * The page screens hand their HTML to loadDataWithBaseURL, so the shadow's last such call
	 * holds the data, base URL and encoding.
	 */
	private static ShadowWebView.LoadDataWithBaseURL loaded(Activity screen) {
		return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
	}

	@Test
	public void defaultPasswords() throws Exception {
		menu.findViewById(R.id.btnpass).performClick();
		passwd list = Launch.next(menu);
		ListView rows = list.getListView();
		assertEquals(2, rows.getCount());
		assertEquals(address + "pw-alpha.html", ((Map<?, ?>) rows.getItemAtPosition(0)).get("address"));
		((EditText) list.findViewById(R.id.search_box)).setText("beta");
		// The setText above fires the list's TextWatcher synchronously, so the filter has already
		// applied without idling the looper.
		assertEquals(1, rows.getCount());
		rows.performItemClick(null, 0, 0);
		assertEquals(address + "pw-beta.html", passwd.url);

		ShadowWebView.LoadDataWithBaseURL page = loaded(Launch.next(list));
		assertEquals(passwd.url, page.baseUrl);
		assertEquals("UTF-8", page.encoding);
		Element body = Jsoup.parse(page.data).body();
		assertEquals("ADSL DEFAULT PASSWORDS", body.child(0).text());
		assertEquals("h3", body.child(1).tagName());
		assertTrue(body.select("img, script, h1, #ad-sky-right, #leftcol").isEmpty());
		assertEquals("color:#000000", body.select("td:contains(root)").first().parent().attr("style"));
	}

	@Test
	public void passwordsWithoutConnection() throws Exception {
		// Binding port 0 and then closing the socket leaves a port with nothing listening, so the
		// list's fetch is refused.
		ServerSocket free = new ServerSocket(0);
		passwd.index = "http://127.0.0.1:" + free.getLocalPort() + "/passwords.html";
		free.close();
		menu.findViewById(R.id.btnpass).performClick();
		passwd list = Launch.next(menu);
		// Launch.next joins the fetch thread and idles the main looper, so the toast and finish()
		// have already run by now.
		assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
		assertTrue(list.isFinishing());
	}

	@Test
	public void portForwardingGuide() throws Exception {
		menu.findViewById(R.id.btnportfo).performClick();
		routers routerList = Launch.next(menu);
		// Position 1 picks the second router, whose page lists two models.
		routerList.getListView().performItemClick(null, 1, 0);
		models modelList = Launch.next(routerList);
		assertEquals(2, modelList.getListView().getCount());
		modelList.getListView().performItemClick(null, 0, 0);
		assertEquals(address + "guide-bl2.html", models.url);

		ShadowWebView.LoadDataWithBaseURL page = loaded(Launch.next(modelList));
		assertEquals(models.url, page.baseUrl);
		assertEquals("UTF-8", page.encoding);
		Document guide = Jsoup.parse(page.data);
		Element content = guide.getElementById("top-content");
		assertEquals("ADSL SPEED ROUTER CONFIG", content.child(0).text());
		assertEquals("h3", content.child(1).tagName());
		assertTrue(guide.select("script, h1, ul, #leftcol, #footer").isEmpty());
		assertEquals(1, guide.select("a[href]").size());
	}

	@Test
	public void portsList() throws Exception {
		menu.findViewById(R.id.btnports).performClick();
		webkitports ports = Launch.next(menu);
		assertEquals("file:///android_asset/ports.htm",
				shadowOf((WebView) ports.findViewById(R.id.webview)).getLastLoadedUrl());
		// Opening the asset shows that ports.htm ships with the app, since the shadow only records
		// the URL.
		ports.getAssets().open("ports.htm").close();
	}
}
