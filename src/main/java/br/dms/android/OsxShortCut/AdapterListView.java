/*
 * Binds a list of ItemListView rows to a ListView. getView inflates item_list only when no
 * recycled row is passed in, then fills that row from the item at the position: icon, text, text
 * colour and minimum height. getCount and getItem read the held list directly, so the rows follow
 * whatever the caller later does to it.
 */
package br.dms.android.OsxShortCut;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each ItemListView as a row with its icon and its text in its colour and height.
 */
public class AdapterListView extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Held by reference, not copied, so the count and rows track changes the caller makes to this
	 * list.
	 */
	private ArrayList<ItemListView> itens;

	public AdapterListView(Context context, ArrayList<ItemListView> itens) {
		this.itens = itens;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {return itens.size();}

	@Override
	public ItemListView getItem(int position) {return itens.get(position);}

	@Override
	public long getItemId(int position) {return position;}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row still shows its previous item, so every value below is set again each
		// call, not only after inflation.
		if (view == null) {
			view = mInflater.inflate(R.layout.item_list, parent, false);
		}
		ItemListView item = getItem(position);
		((ImageView) view.findViewById(R.id.icone)).setImageResource(item.getIconeRid());
		TextView texto = view.findViewById(R.id.texto);
		texto.setText(item.getTexto());
		texto.setTextColor(item.getCor());
		view.setMinimumHeight(item.getAltura());
		return view;
	}
}
