/*
 * Sets a graph View as the Activity's whole content. Each onDraw reads the margins from resources,
 * scales 67.9 dB across the plot width and 24 Mbps up its height, then draws axes, labels, a
 * marker and two speed curves sampled from a private adslspeed instance. The marker position comes
 * from the static adslspeed.g_att, so nothing needs to travel in the Intent.
 */
package com.cytetra.adslspeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

/**
 * Graph of the top ADSL1 and ADSL2 speeds against attenuation over the wheels' range, 0 to
 * 67.9 dB, with a mark at the last attenuation that the wheels gave.
 */
public class graph_mbit_db extends Activity {

	/** The Intent that opens the graph. */
	public Intent execute(Context context) {
		return new Intent(context, graph_mbit_db.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.graph);
		setContentView(new graph(this));
	}

	static class graph extends View {
		final adslspeed speeds = new adslspeed();
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		graph(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			Resources res = getResources();
			float left = res.getDimension(R.dimen.graph_margin_left);
			float top = res.getDimension(R.dimen.graph_margin_top);
			float right = getWidth() - res.getDimension(R.dimen.graph_margin_right);
			float bottom = getHeight() - res.getDimension(R.dimen.graph_margin_bottom);
			float text = res.getDimension(R.dimen.graph_labels_text_size);
			// pixels per dB and per Mbps
			float dbX = (right - left) / 67.9f, mbpsY = (bottom - top) / 24;
			paint.setTextSize(text);
			paint.setStrokeWidth(1);
			paint.setColor(Color.LTGRAY);
			canvas.drawLine(left, top, left, bottom, paint);
			canvas.drawLine(left, bottom, right, bottom, paint);
			// Ticks stop at 60 dB, the last multiple of 10 that fits inside the 67.9 dB axis.
			for (int db = 0; db <= 60; db += 10) {
				canvas.drawText(db + " dB", left + db * dbX, bottom + text * 1.5f, paint);
			}
			for (int mbps = 0; mbps <= 24; mbps += 4) {
				canvas.drawText(mbps + " Mbps", 0, bottom - mbps * mbpsY, paint);
			}
			if (adslspeed.g_att > 0) {
				// With g_att at 42.5 dB and a plot 679 px wide, dbX is 10, so the marker sits 425
				// px right of the left margin.
				float x = left + (float) adslspeed.g_att * dbX;
				paint.setColor(Color.YELLOW);
				canvas.drawLine(x, top, x, bottom, paint);
				canvas.drawText(adslspeed.g_att + " dB", x, top - text / 2, paint);
			}
			// The thicker stroke is set only after the axes and marker are drawn, so those stay 1
			// px wide.
			paint.setStrokeWidth(res.getDimension(R.dimen.graph_line));
			for (int adsl = 1; adsl <= 2; adsl++) {
				paint.setColor(adsl == 1 ? Color.GREEN : Color.MAGENTA);
				canvas.drawText("ADSL" + adsl, right - 4 * text, top + adsl * text * 1.5f, paint);
				float lastX = 0, lastY = 0;
				// Counting in integer tenths gives 680 exact points from 0.0 to 67.9 dB, with no
				// drift from adding a float step.
				for (int tenth = 0; tenth <= 679; tenth++) {
					double att = tenth / 10.0;
					float x = left + (float) att * dbX;
					float y = bottom - (float) (adsl == 1 ? speeds.calc_adsl1(att) : speeds.calc_adsl2(att)) * mbpsY;
					// The first point only sets where the polyline starts.
					if (tenth > 0) canvas.drawLine(lastX, lastY, x, y, paint);
					lastX = x;
					lastY = y;
				}
			}
		}
	}
}
