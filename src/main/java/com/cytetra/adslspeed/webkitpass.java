/*
 * Shows a trimmed copy of the page at passwd.url in the layout's WebView, fetched and rewritten
 * with jsoup on a background thread. Besides the edits that webkit also makes (head links,
 * scripts, h1 headings, lists, linked anchors and several sections by id removed, white-on-black
 * body), it removes every image and gives table rows inside the top-content div black text. Two
 * headings are then prepended directly to the body. An IOException ends in a toast and finish().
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

public class webkitpass extends Activity {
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
        	   document = Jsoup.connect(passwd.url).get();
        	   // remove head links
        	   document.head().select("link[href]").remove();
        	   document.select("td");
        	   
        	   
        	   // body transformation
        	   Element body = document.body();
        	   body.attr("bgcolor", "#000000");
        	   body.attr("style", "color:#ffffff");
        	   // fix table style
        	   body.select("div[id=top-content] tr").attr("style", "color:#000000");
        	   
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
        	   // strip all img
        	   body.select("img").remove();
        	   body.select("ul").remove();
        	   
        	   // Prepended to the body itself rather than to a div, so the headings appear even
        	   // without top-content. Because this comes after the anchor strip, the link
        	   // survives, and the H2 added last lands first.
        	   body.prepend("<h3><a href=\"http://www.portforward.com/\">www.Portforward.com</a></h3>");
        	   body.prepend("<H2>ADSL DEFAULT PASSWORDS</H2>");
        	   // Get New body
        	  
        	   String html = document.html();
        	   String charset = document.charset().name();
        	   
        	   runOnUiThread(() -> {
        	   WebView wv = findViewById(R.id.webview);
        	   wv.setBackgroundColor(Color.TRANSPARENT);
        	   wv.getSettings().setBuiltInZoomControls(true);
        	   wv.getSettings().setUseWideViewPort(true);
        	   // The page URL serves as base, so relative addresses left in the markup resolve
        	   // against it.
        	   wv.loadDataWithBaseURL(passwd.url,html, "text/html", charset, null);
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
