/*
 * Holds the look of a calendar item and applies it to a TextView: insets, background, text and
 * stroke colours, stroke width and shape. The factory a reads every value from a style resource.
 * Each call to b builds a new inset ripple background from these values and sets the text colour,
 * so one instance can style many views.
 */
package com.calvefen.desivdo;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CalendarItemStyle {

    public final ShapeAppearanceModel f;
    public final ColorStateList d_3;
    public final Rect a;
    public final ColorStateList b;
    public final ColorStateList c;
    public final int e;

    /**
     * Colours are stored by role: the first argument becomes the fill c, the second the text
     * colour b and the third the stroke colour d_3. Each inset goes through
     * Coroutines.checkNonNegative before anything is stored.
     */
    public CalendarItemStyle(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        Coroutines.checkNonNegative(rect.left);
        Coroutines.checkNonNegative(rect.top);
        Coroutines.checkNonNegative(rect.right);
        Coroutines.checkNonNegative(rect.bottom);
        this.a = rect;
        this.b = colorStateList2;
        this.c = colorStateList;
        this.d_3 = colorStateList3;
        this.e = i;
        this.f = shapeAppearanceModel;
    }

    public static CalendarItemStyle a(Context context, int i) {
        // A style id of 0 is refused before any attribute is read.
        Coroutines.require("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Coroutines.CALENDAR_ITEM_ATTRS);
        // The indices are not in rect order: 0 gives left, 2 top, 1 right and 3 bottom, and each
        // defaults to 0.
        Rect rect = new Rect(obtainStyledAttributes.getDimensionPixelOffset(0, 0), obtainStyledAttributes.getDimensionPixelOffset(2, 0), obtainStyledAttributes.getDimensionPixelOffset(1, 0), obtainStyledAttributes.getDimensionPixelOffset(3, 0));
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel.Builder builder =
                ShapeAppearanceModel.builder(context, obtainStyledAttributes.getResourceId(5, 0),
                        obtainStyledAttributes.getResourceId(6, 0));
        ShapeAppearanceModel shapeModel = builder.build();
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(backgroundColor, textColor, strokeColor, dimensionPixelSize, shapeModel, rect);
    }

    public final void b(TextView textView) {

        // Both drawables get the same shape. The second serves only as the ripple mask, which
        // keeps the ripple inside the shape.
        BackgroundShapeDrawable materialShapeDrawable = new BackgroundShapeDrawable();
        BackgroundShapeDrawable materialShapeDrawable2 = new BackgroundShapeDrawable();
        materialShapeDrawable.setShapeAppearanceModel(f);
        materialShapeDrawable2.setShapeAppearanceModel(f);
        materialShapeDrawable.setFillColor(c);

        float strokeWidth = e;
        ColorStateList strokeColor = this.d_3;
        // The width is written straight into the drawable's state, so invalidateSelf is needed to
        // redraw.
        materialShapeDrawable.state.strokeWidth = strokeWidth;
        materialShapeDrawable.invalidateSelf();
        BackgroundShapeDrawable.State strokeState = materialShapeDrawable.state;

        // onStateChange resolves the new stroke colour against the drawable's current state. The
        // step is skipped when the colour is unchanged.
        if (strokeState.strokeColor != strokeColor) {
            strokeState.strokeColor = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }

        textView.setTextColor(b);

        // The ripple colour is the text colour at alpha 30 out of 255.
        RippleDrawable rippleDrawable = new RippleDrawable(b.withAlpha(30), materialShapeDrawable, materialShapeDrawable2);

        InsetDrawable paddedDrawable = new InsetDrawable(rippleDrawable, a.left, a.top, a.right, a.bottom);

        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = new WeakHashMap<>();

        ViewCompat.setBackground(textView, paddedDrawable);
    }

}
