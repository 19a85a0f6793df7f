/*
 * Turns three parallel string arrays into list rows, each showing the English name, the number and
 * the second name from the same index. The row count comes from the English array, so the other
 * two must be at least as long.
 */
package com.FenleLin.last30surahQuran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MainAdapter extends BaseAdapter {
	Context context;
	String[] Textdes;
	String[] Texteng;
	String[] Texturdu;
	
	LayoutInflater inflater;

	public MainAdapter(Context ctx, String[] SurahEng,
			String[] SurahUrdu,String[] SurahDes) {
		this.context = ctx;
		this.Texteng = SurahEng;
		this.Texturdu = SurahUrdu;
		this.Textdes = SurahDes;
	}

	@Override
	public int getCount() {
		// The row count comes only from Texteng, so a shorter Textdes or Texturdu makes getView
		// throw ArrayIndexOutOfBoundsException.
		return Texteng.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns null here and 0 below; MainActivity's click handler uses only the position, so
		// it does not depend on these.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is inflated on each call and convertView is not reused. Passing parent
		// with false applies the list's layout params without attaching the row, since ListView
		// adds the returned view itself.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.main_adaptr, parent, false);

		TextView txtEng = itemView.findViewById(R.id.tvEng);
		txtEng.setText(Texteng[position]);

		TextView txtDes = itemView
				.findViewById(R.id.tvDes);
		txtDes.setText(Textdes[position]);
		
		TextView txtUrdu = itemView
				.findViewById(R.id.tvUrdu);
		txtUrdu.setText(Texturdu[position]);
		

		return itemView;
	}
	
}
