/*
 * Immutable value holding a header, list of text sections, footer and tag. The nested Builder
 * keeps mutable fields with defaults: null header and footer, an empty section list and an empty
 * tag.
 */
package com.calvefen.desivdo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public final class SectionGroup {
	
	public static final int FLAG_NONE;
	public final SectionHeader header;
	public final List<TextSection> sections;
	public final SectionFooter footer;
	public final String tag;
	
	static {
		FLAG_NONE = 0;
		// The list is built and discarded; FLAG_NONE is fixed at 0 here.
		Collections.unmodifiableList(new ArrayList<>());
	}
	
	/**
	 * The list is stored as given, without a copy, so changes by the caller show through.
	 */
	public SectionGroup(SectionHeader header, List<TextSection> sections, SectionFooter footer, String tag) {
		this.header = header;
		this.sections = sections;
		this.footer = footer;
		this.tag = tag;
	}
	
	public static final class Builder {
		public SectionHeader header = null;
		public ArrayList sections = new ArrayList<>();
		public SectionFooter footer = null;
		public String tag = "";
	}
	
}
