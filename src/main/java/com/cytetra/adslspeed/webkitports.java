/*
 * Displays the bundled ports.htm asset in a zoomable WebView without fetching anything from the
 * network. The options menu callbacks inflate nothing and return true for every item.
 */
package com.cytetra.adslspeed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

public class webkitports extends Activity {
	WebView wv;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showpic);
      
        	   wv = findViewById(R.id.webview);
        	   wv.setBackgroundColor(Color.TRANSPARENT);
        	   wv.getSettings().setBuiltInZoomControls(true);
        	   // Together with the wide viewport setting, this opens the page zoomed out to fit
        	   // the screen width.
        	   wv.getSettings().setLoadWithOverviewMode(true);
        	   wv.getSettings().setUseWideViewPort(true);
        	   wv.loadUrl("file:///android_asset/ports.htm");
       
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {  
		  	case R.id.help:  
		      break; 
		   default:  
		      break;  
		 }  
		return true;
	}
	
}
