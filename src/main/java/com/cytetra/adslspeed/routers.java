package com.cytetra.adslspeed;

import android.content.Intent;

/**
 * Lists the routers of the port-forwarding guide index; a choice lists its models.
 */
public class routers extends linklist {
	/** The site's router index; runs and tests point it at the stand-in site. */
	static String index = "http://www.portforward.com/english/routers/port_forwarding/routerindex.htm";

	String page() {
		return index;
	}

	void choose(String address) {
		models.router = address;
		startActivity(new Intent(this, models.class));
	}
}
