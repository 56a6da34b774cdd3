package com.cytetra.adslspeed;

import android.content.Intent;

/**
 * Lists the models of the router chosen in routers; a choice's guide is shown by webkit.
 */
public class models extends linklist {
	/** Address of the chosen router's page. */
	static String router;
	/** Address of the chosen model's guide. */
	static String url;

	String page() {
		return router;
	}

	void choose(String address) {
		url = address;
		startActivity(new Intent(this, webkit.class));
	}
}
