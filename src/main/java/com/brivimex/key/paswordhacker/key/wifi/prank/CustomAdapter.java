/*
 * Draws one row per network: the SSID from titles and a signal icon from images, picked by the
 * Utility at the same position in sigLevel. Both lists are the ones Checkwifi fills, so they must
 * stay the same length and in the same order.
 */
package com.brivimex.key.paswordhacker.key.wifi.prank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class CustomAdapter extends ArrayAdapter<String> {
	Context c;

	List<String> titles;
	int[] images;

	List<Utility> sigLevel;

	public CustomAdapter(Context context, List<String> list, int[] images,
			List<Utility> signalLevel) {
		// Passing the list to the super constructor makes the row count equal to list's size, so
		// sigLevel needs at least that many entries.
		super(context, R.layout.single_row, R.id.nameOfWifi, list);
		this.c = context;
		this.titles = list;

		this.images = images;
		this.sigLevel = signalLevel;

	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View row = inflater.inflate(R.layout.single_row, parent, false);
		TextView myTitle = row.findViewById(R.id.nameOfWifi);
		ImageView myImage = row.findViewById(R.id.imageView1);

		myTitle.setText(titles.get(position));
		int level = sigLevel.get(position).getLevel();
		// Buckets the level in 20 dBm steps from 0 to -100. For example, -55 falls in -41..-60 and
		// gets images[2], and -15 gets images[4]. A level above 0 or below -100 matches no branch,
		// and the row keeps the image set in the layout.
		if (level <= 0 && level >= -20) {
			myImage.setImageResource(images[4]);
		} else if (level <= -21 && level >= -40) {
			myImage.setImageResource(images[3]);
		} else if (level <= -41 && level >= -60) {
			myImage.setImageResource(images[2]);
		} else if (level <= -61 && level >= -80) {
			myImage.setImageResource(images[1]);
		} else if (level <= -81 && level >= -100) {
			myImage.setImageResource(images[0]);
		}
		return row;
	}



}
