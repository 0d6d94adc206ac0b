/*
 * ListView auto-scroll helper that also keeps the list in a public field.
 */
package com.calvefen.desivdo;

import androidx.core.widget.ListViewAutoScrollHelper;

import android.widget.ListView;

public final class ListViewHolder extends ListViewAutoScrollHelper {
	
	public final ListView listView;
	
	public ListViewHolder(ListView listView) {
		super(listView);
		this.listView = listView;
	}
}
