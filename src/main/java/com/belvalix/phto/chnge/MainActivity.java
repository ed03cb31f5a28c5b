/*
 * Builds a vertical screen in code: a scratch view 150 pixels tall above a list whose rows come
 * from a JSON array in a raw resource. The image loader is set up before any row adapter exists.
 */
package com.belvalix.phto.chnge;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONArray;

public class MainActivity extends Activity {

	WScratchView scratchView;
	ListView listApps;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		scratchView = new WScratchView(this);
		layout.addView(scratchView, LinearLayout.LayoutParams.MATCH_PARENT, 150);
		listApps = new ListView(this);
		try {
			String json = new String(getResources().openRawResource(R.raw.apps).readAllBytes());
			listApps.setAdapter(new ListAdapterApp(this, new JSONArray(json)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		layout.addView(listApps);
		setContentView(layout);
	}
}
