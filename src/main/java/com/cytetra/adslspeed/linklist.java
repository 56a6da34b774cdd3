package com.cytetra.adslspeed;

import android.app.ListActivity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * List screen of passwd, routers and models: fetches page() with Jsoup, lists the links of its
 * div#top-content (text and absolute address), filters them by search_box and hands the chosen
 * address to choose().
 */
abstract class linklist extends ListActivity {
	final List<Map<String, String>> links = new ArrayList<Map<String, String>>();

	abstract String page();

	abstract void choose(String address);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listplaceholder);
		// Fetched off the main thread, which may not use the network; the list is shown back on it.
		new Thread(() -> {
			try {
				for (Element a : Jsoup.connect(page()).get().select("div#top-content a[href]")) {
					Map<String, String> link = new HashMap<String, String>();
					link.put("title", a.text());
					link.put("address", a.absUrl("href"));
					links.add(link);
				}
			} catch (IOException e) {
				// if unable to connect
				e.printStackTrace();
				runOnUiThread(() -> {
					Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
					finish();
				});
				return;
			}
			runOnUiThread(() -> {
				show("");
				((EditText) findViewById(R.id.search_box)).addTextChangedListener(new TextWatcher() {
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}

					public void onTextChanged(CharSequence s, int start, int before, int count) {
						show(s.toString());
					}

					public void afterTextChanged(Editable s) {
					}
				});
			});
		}).start();
	}

	// Lists the links whose title holds the search text, in any case.
	void show(String search) {
		List<Map<String, String>> shown = new ArrayList<Map<String, String>>();
		for (Map<String, String> link : links) {
			if (link.get("title").toLowerCase().contains(search.toLowerCase())) shown.add(link);
		}
		setListAdapter(new SimpleAdapter(this, shown, R.layout.list, new String[] {"title", "address"},
				new int[] {R.id.item_title, R.id.item_subtitle}));
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onListItemClick(ListView l, View v, int position, long id) {
		choose(((Map<String, String>) l.getItemAtPosition(position)).get("address"));
	}
}
