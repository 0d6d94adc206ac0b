/*
 * Static helpers that forward their arguments unchanged to framework calls taking a
 * Resources.Theme: building a Drawable from XML, inflating an existing Drawable from XML, and
 * reading a TypedArray's changing configurations. Parser and IO exceptions propagate to the
 * caller.
 */
package com.calvefen.desivdo;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableXmlHelper {
	
	public static Drawable createDrawableFromXml(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
		return Drawable.createFromXmlInner(r, parser, attrs, theme);
	}
	
	public static void inflateDrawable(
			Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
		drawable.inflate(resources, parser, attributeSet, theme);
	}
	
	/**
	 * Returns the configuration-change bit mask reported by the TypedArray itself.
	 */
	public static int getChangingConfigurations(TypedArray typedArray) {
		return typedArray.getChangingConfigurations();
	}
}
