/*
 * Downloads the page at models.url on a background thread, trims it with jsoup and shows the
 * result in the layout's WebView. Head links, scripts, h1 headings, lists, every anchor with an
 * href and several sections selected by id are removed. The body is recoloured white on black, and
 * two headings are prepended to the top-content div. The finished HTML and its charset go to the
 * UI thread, and on an IOException a toast is shown and the activity closes.
 */
package com.cytetra.adslspeed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class webkit extends Activity {
	/**
	 * Written only by the background thread; the UI code receives its HTML string and charset name
	 * as locals.
	 */
	Document document;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showpic);
      
       
       // Fetched off the main thread, which may not use the network; the page and the toast
       // are shown back on it.
       new Thread(() -> {
           try {
        		// Connect to website
        	   document = Jsoup.connect(models.url).get();
        	   // remove head links
        	   document.head().select("link[href]").remove();
        	   // body transformation
        	   Element body = document.body();
        	   body.attr("bgcolor", "#000000");
        	   body.attr("style", "color:#ffffff");
        	   // remove headline
        	   body.select("div[id=head-wrap]").remove();
        	   body.select("div[id=adtext-top-content]").remove();
        	   body.select("div[id=wide-right-sky-advert]").remove();
        	   body.select("div[id=leftcol]").remove();
        	   body.select("div[id=footer]").remove();
        	   // remove h1
        	   body.select("h1").remove();
        	   // remove scripts
        	   body.select("script").remove();
        	   // remove insert Advertisements
        	   body.select("div[id=ad-sky-right]").remove();
        	   body.select("div[id=ad-sky-left]").remove();
        	   body.select("div[id=center-align clear-div]").remove();
        	   body.select("p[class=center-align bold]").remove();
        	   // remove A HREFs
        	   body.select("a[href]").remove();
        	   body.select("ul").remove();
        	   
        	   // Runs after the anchors were stripped, so the link in this heading survives. Each
        	   // prepend puts its markup first, so the H2 added next ends up above this h3. If no
        	   // top-content div exists, neither heading is added.
        	   body.select("div[id=top-content]").prepend("<h3><a href=\"http://www.portforward.com/\">www.Portforward.com</a></h3>");
        	   body.select("div[id=top-content]").prepend("<H2>ADSL SPEED ROUTER CONFIG</H2>");
        	   // Get New body
        	  
        	   String html = document.html();
        	   String charset = document.charset().name();
        	   
        	   runOnUiThread(() -> {
        	   WebView wv = findViewById(R.id.webview);
        	   wv.setBackgroundColor(Color.TRANSPARENT);
        	   wv.getSettings().setBuiltInZoomControls(true);
        	   wv.getSettings().setUseWideViewPort(true);
        	   // Using the page URL as base lets the WebView resolve relative addresses left in
        	   // the markup.
        	   wv.loadDataWithBaseURL(models.url,html, "text/html", charset, null);
        	   });
        	   
           } catch (IOException e) { 
        	   // if unable to connect
        	   e.printStackTrace();
        	   runOnUiThread(() -> {
        	   Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
        	   finish();
        	   });
           }
       }).start();
                
       
    }

}
