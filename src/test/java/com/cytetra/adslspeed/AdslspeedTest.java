/*
 * Robolectric tests of the calculator. openCalculator reaches it the way a user does, through the
 * menu's button and Launch.next, then turns the three wheels. assertShows compares the length
 * text, the two speed texts and their progress bars. Other tests press Clear and the options menu,
 * call calc_adsl1 and calc_adsl2 directly at table edges, and check that the graph button opens a
 * graph that can be drawn.
 */
package com.cytetra.adslspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdslspeedTest {

	private static adslspeed openCalculator(int tens, int units, int tenths) throws Exception {
		mainmenu menu = Robolectric.buildActivity(mainmenu.class).setup().get();
		menu.findViewById(R.id.btnadslspeed).performClick();
		adslspeed calc = Launch.next(menu);
		setWheels(calc, tens, units, tenths);
		return calc;
	}

	private static void setWheels(adslspeed calc, int tens, int units, int tenths) {
		calc.digit1.setCurrentItem(tens);
		calc.digit2.setCurrentItem(units);
		calc.digit3.setCurrentItem(tenths);
	}

	/**
	 * texts holds the three expected strings separated by |, in the order length, ADSL1, ADSL2,
	 * matching the order of progress.
	 */
	private static void assertShows(adslspeed calc, String texts, int... progress) {
		TextView[] values = {calc.distance, calc.adsl1, calc.adsl2};
		ProgressBar[] bars = {calc.pbDistance, calc.pbAdsl1, calc.pbAdsl2};
		for (int i = 0; i < 3; i++) {
			assertEquals(texts.split("\\|")[i], values[i].getText().toString());
			assertEquals(progress[i], bars[i].getProgress());
		}
	}

	@Test
	public void wheelsGiveLengthAndTopSpeeds() throws Exception {
		// Wheels 4, 2, 5 read as 42.5 dB.
		adslspeed calc = openCalculator(4, 2, 5);
		assertShows(calc, "3077 m|6.51 Mbps|8.11 Mbps", 3077, 6, 8);
		setWheels(calc, 0, 0, 0);
		assertShows(calc, "- m|- Mbps|- Mbps", 0, 0, 0);
		// a first wheel at 6 narrows the second to 0-7: 69 dB becomes 67 dB
		calc.digit2.setCurrentItem(9);
		calc.digit1.setCurrentItem(6);
		assertEquals(7, calc.digit2.getCurrentItem());
		// The bars drop the fraction, so 1.66 Mbps gives 1, while the length bar reads 4851
		// against a shown 4852 m.
		assertShows(calc, "4852 m|1.31 Mbps|1.66 Mbps", 4851, 1, 1);
	}

	@Test
	public void clearButtonAndMenuItems() throws Exception {
		adslspeed calc = openCalculator(4, 2, 5);
		calc.findViewById(R.id.btnClear).performClick();
		assertShows(calc, "- m|- Mbps|- Mbps", 0, 0, 0);

		Menu menu = new RoboMenu(calc);
		calc.onCreateOptionsMenu(menu);
		// The options menu has five items; only refresh and about are pressed here.
		assertEquals(5, menu.size());
		setWheels(calc, 4, 2, 5);
		calc.onOptionsItemSelected(menu.findItem(R.id.refresh));
		// refresh clears the display just as the Clear button does, even after the wheels were set
		// again.
		assertShows(calc, "- m|- Mbps|- Mbps", 0, 0, 0);
		calc.onOptionsItemSelected(menu.findItem(R.id.about));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void speedTableRules() {
		// A bare adslspeed, never created as an Activity, is enough because the speed functions
		// need no views.
		adslspeed calc = new adslspeed();
		// flat before the first point that each interpolates from, nothing from the last point on
		assertEquals(24, calc.calc_adsl2(12.4), 0);
		assertEquals(8, calc.calc_adsl1(29), 0);
		assertEquals(20.26, calc.calc_adsl2(20), 0.005);
		assertEquals(7.01, calc.calc_adsl1(40), 0.005);
		assertEquals(0, calc.calc_adsl1(67.669), 0);
		assertEquals(0, calc.calc_adsl2(67.9), 0);
	}

	@Test
	public void graphButtonOpensTheGraph() throws Exception {
		adslspeed calc = openCalculator(4, 2, 5);
		calc.findViewById(R.id.btnGraph1).performClick();
		graph_mbit_db graph = Launch.next(calc);
		assertEquals("Speed against attenuation", graph.getTitle().toString());
		View view = ((ViewGroup) graph.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view instanceof graph_mbit_db.graph);
		// Drawing into a 480 by 320 bitmap runs onDraw, and the test passes if it throws nothing.
		view.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)));
	}
}
