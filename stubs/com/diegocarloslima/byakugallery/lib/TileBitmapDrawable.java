/*
 * Stand-in for the ByakuGallery library's TileBitmapDrawable (com.diegocarloslima:byakugallery,
 * not served here): decodes a picture stream into a bitmap drawable and puts it on an ImageView,
 * reporting the start and end of the work to a listener. The library's tiled decoding of very
 * large pictures is not reproduced; the whole picture is decoded at once.
 */
package com.diegocarloslima.byakugallery.lib;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * A bitmap drawable made from a decoded picture stream.
 */
public class TileBitmapDrawable extends BitmapDrawable {

    public interface OnInitializeListener {
        void onStartInitialization();

        void onEndInitialization();
    }

    private TileBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * Shows placeHolder (when given) while the stream is decoded, then the decoded picture. The
     * stream is read to its end and closed. A stream that does not hold a picture leaves the
     * place holder shown. Runs on the calling thread; the listener may be null.
     */
    public static void attachTileBitmapDrawable(ImageView imageView, InputStream is,
                                                Drawable placeHolder, OnInitializeListener listener) {
        if (listener != null) {
            listener.onStartInitialization();
        }
        if (placeHolder != null) {
            imageView.setImageDrawable(placeHolder);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException ignored) {
            // the picture has been read; a failed close loses nothing
        }
        if (bitmap != null) {
            imageView.setImageDrawable(new TileBitmapDrawable(imageView.getResources(), bitmap));
        }
        if (listener != null) {
            listener.onEndInitialization();
        }
    }
}
