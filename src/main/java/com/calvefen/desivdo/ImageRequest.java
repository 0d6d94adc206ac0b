package com.calvefen.desivdo;

import android.content.Context;
import android.widget.ImageView;

/**
 * A builder for coil.request.ImageRequest, with short member names: Builder and
 * a = ImageRequest.Builder(context), c or data = data(x), b = target(ImageView), a() = build().
 * build() gives the real coil request for ImageLoader.enqueue.
 */
public final class ImageRequest {
    private ImageRequest() {
    }

    public static class Builder {
        private final Context context;
        /** The data to load (Builder.data). */
        public Object c;
        /** The data to load when c is null. */
        public Object data;
        private ImageView target;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder b(ImageView imageView) {
            this.target = imageView;
            return this;
        }

        public Builder target(ImageView imageView) {
            return b(imageView);
        }

        public coil.request.ImageRequest a() {
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context)
                    .data(c != null ? c : data);
            if (target != null) {
                builder.target(target);
            }
            return builder.build();
        }

        public coil.request.ImageRequest build() {
            return a();
        }
    }

    /** The same builder under the short name a. */
    public static final class a extends Builder {
        public a(Context context) {
            super(context);
        }
    }
}
