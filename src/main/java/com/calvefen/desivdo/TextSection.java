/*
 * Immutable value pairing a title with its list of SectionItem entries.
 */
package com.calvefen.desivdo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public final class TextSection {
	
	public static final int FLAG_NONE;
	public final String title;
	public final List<SectionItem> items;
	
	static {
		FLAG_NONE = 0;
		Collections.unmodifiableList(new ArrayList<>());
	}
	
	/**
	 * The list is stored as given, without a copy.
	 */
	public TextSection(String title, List<SectionItem> items) {
		this.title = title;
		this.items = items;
	}
	
}
