package com.cytetra.adslspeed;

import android.content.Intent;

/**
 * Lists the routers of the default-password index; a choice is shown by webkitpass.
 */
public class passwd extends linklist {
	/** The site's default-password index; runs and tests point it at the stand-in site. */
	static String index = "http://www.portforward.com/default_username_password/";
	/** Address of the chosen router's password page. */
	static String url;

	String page() {
		return index;
	}

	void choose(String address) {
		url = address;
		startActivity(new Intent(this, webkitpass.class));
	}
}
