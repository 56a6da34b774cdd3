/*
 * onCreate loads the menu layout and wires four buttons. Each button starts its own screen through
 * an explicit Intent built from this Activity, and no result comes back.
 */
package com.cytetra.adslspeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: a button for each of the app's jobs.
 */
public class mainmenu extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		opens(R.id.btnadslspeed, adslspeed.class);
		opens(R.id.btnpass, passwd.class);
		opens(R.id.btnportfo, routers.class);
		opens(R.id.btnports, webkitports.class);
	}

	/**
	 * screen is final so that the anonymous listener can capture it.
	 */
	private void opens(int button, final Class<?> screen) {
		findViewById(button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(mainmenu.this, screen));
			}
		});
	}
}
