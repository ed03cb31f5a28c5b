/*
 * Builds list rows from a JSON array of app entries, one row per element. getView reuses recycled
 * rows through a ViewHolder kept in the view's tag. It fills the name, package and icon from each
 * entry's app_name, p_name and icon_url keys. It also wires a button that opens the store page for
 * that package. Icons load through the shared ImageLoader singleton.
 */
package com.belvalix.phto.chnge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListAdapterApp extends BaseAdapter {

	JSONArray apps;
	
	 ImageLoader imageLoader = ImageLoader.getInstance();
	
	JSONObject app = null;

	Context context;

	private LayoutInflater l_Inflater;

	public ListAdapterApp(Context context, JSONArray results) {
		apps = results;
		l_Inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public int getCount() {
		return apps.length();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// widgets are looked up once and cached.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.list_ad_items, null);
			holder = new ViewHolder();
			holder.txt_Name = convertView
					.findViewById(R.id.txtAdAppTitle);
			holder.txt_Package = convertView
					.findViewById(R.id.txtAdAppPackage);
			holder.imageV = convertView
					.findViewById(R.id.imgAdAppLogo);
			holder.btnInstall = convertView
					.findViewById(R.id.btnAdAppInstall);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			app = apps.getJSONObject(position);
		} catch (JSONException e2) {

			e2.printStackTrace();
		}

		try {
			holder.txt_Name.setText(app.getString("app_name"));
		} catch (JSONException e1) {

			e1.printStackTrace();
		}
		try {
			holder.txt_Package.setText(app.getString("p_name"));
		} catch (JSONException e1) {
			// A missing p_name clears the text, so a recycled row does not keep the previous
			// entry's package.
			holder.txt_Package.setText("");
			e1.printStackTrace();
		}
		
		String image_url = null;
		try {
			image_url = app.getString("icon_url");
		} catch (JSONException e) {

			e.printStackTrace();
		}
		
		
		// The package is read back from the text view, so the label matches what the row shows;
		// e.g. p_name equal to this app's package gives Rate Us.
		final String packageName = holder.txt_Package.getText().toString();
		if(packageName.equals(context.getPackageName()))
		{
			holder.btnInstall.setText("Rate Us");
		}else
		{
			holder.btnInstall.setText("Install");
		}
		holder.btnInstall.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				// Uses the final packageName captured when this row was bound, so each row's
				// button opens its own package's page.
				String url = "https://play.google.com/store/apps/details?id="+packageName;
				
				Intent i = new Intent(Intent.ACTION_VIEW);
		          i.setData(Uri.parse(url));
		          context.startActivity(i);
			}
			
		});
		

		imageLoader.displayImage(image_url, holder.imageV);

		return convertView;
	}

	class ViewHolder {
		TextView txt_Package;
		TextView txt_Name;
		ImageView imageV;
		Button btnInstall;
	}

}
