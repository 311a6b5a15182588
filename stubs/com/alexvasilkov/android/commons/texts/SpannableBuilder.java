/*
 * Stand-in for the AndroidCommons library's SpannableBuilder (com.alexvasilkov:android-commons,
 * not served here): builds styled text by appending pieces under a current style. Only the
 * members the app calls: a font style that is created, applied and cleared.
 */
package com.alexvasilkov.android.commons.texts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Appends text pieces; every piece appended while a style is applied gets that style's spans.
 */
public class SpannableBuilder {

    private final Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private Style currentStyle;

    public SpannableBuilder(Context context) {
        this.context = context;
    }

    /**
     * Starts a new style; it takes effect once {@link Style#apply()} is called.
     */
    public Style createStyle() {
        return new Style(this);
    }

    /**
     * Pieces appended after this call are plain again.
     */
    public SpannableBuilder clearStyle() {
        currentStyle = null;
        return this;
    }

    /**
     * Appends the text of a string resource.
     */
    public SpannableBuilder append(int stringId) {
        return append(context.getString(stringId));
    }

    /**
     * Appends text under the current style. Null text appends nothing.
     */
    public SpannableBuilder append(CharSequence text) {
        if (text == null) {
            return this;
        }
        int start = builder.length();
        builder.append(text);
        if (currentStyle != null && currentStyle.typeface != null) {
            builder.setSpan(new TypefaceSpan(currentStyle.typeface), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * The styled text built so far.
     */
    public CharSequence build() {
        return builder;
    }

    /**
     * Style of the pieces appended after {@link #apply()}.
     */
    public static class Style {

        private final SpannableBuilder spannableBuilder;
        private Typeface typeface;

        Style(SpannableBuilder spannableBuilder) {
            this.spannableBuilder = spannableBuilder;
        }

        public Style setFont(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /**
         * Makes this the current style of the builder and returns the builder.
         */
        public SpannableBuilder apply() {
            spannableBuilder.currentStyle = this;
            return spannableBuilder;
        }
    }

    /**
     * Draws and measures the covered text with the given typeface.
     */
    private static class TypefaceSpan extends MetricAffectingSpan {

        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
