package com.cytetra.adslspeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.Set;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import site.Site;

/**
 * The app's start, not a test: runs it in Robolectric as a phone's launcher would and prints
 * what its screen shows (`mvn -q test -Dtest=Launch`). With -Dpress=ID (btnadslspeed, btnpass,
 * btnportfo or btnports) it also presses that button and prints the screen that opens. The guide
 * screens read the stand-in site of stubs/site.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		HttpServer site = Site.start(0);
		String address = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
		passwd.index = address + "passwords.html";
		routers.index = address + "routers.html";
		Context context = RuntimeEnvironment.getApplication();
		Activity screen = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		print(screen.findViewById(android.R.id.content), "");
		String press = System.getProperty("press");
		if (press != null) {
			screen.findViewById(context.getResources().getIdentifier(press, "id", context.getPackageName())).performClick();
			print(next(screen).findViewById(android.R.id.content), "");
		}
		site.stop(0);
	}

	/** Starts the Activity that intent names, up to its screen showing what it fetched. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws Exception {
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		Set<Thread> running = Thread.getAllStackTraces().keySet();
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		for (Thread fetch : Thread.getAllStackTraces().keySet()) if (fetch.getName().startsWith("Thread-") && !running.contains(fetch)) fetch.join();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Starts the Activity that from asked for last. */
	static <T extends Activity> T next(Activity from) throws Exception {
		return open(Shadows.shadowOf(from).getNextStartedActivity());
	}

	static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) return;
		String line = indent + view.getClass().getSimpleName();
		if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
		if (view instanceof ProgressBar) line += " " + ((ProgressBar) view).getProgress() + " of " + ((ProgressBar) view).getMax();
		if (view instanceof WheelView) line += " at item " + ((WheelView) view).getCurrentItem();
		if (view instanceof WebView) {
			ShadowWebView web = Shadows.shadowOf((WebView) view);
			line += web.getLastLoadedUrl() != null ? " " + web.getLastLoadedUrl() : "\n" + web.getLastLoadDataWithBaseURL().data;
		}
		System.out.println(line);
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++) System.out.println(indent + "  " + list.getItemAtPosition(i));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
