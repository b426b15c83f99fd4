// Stand-in for Glide: with(ctx).k(model).into(view or bitmap target) loads an image (http/https fetched
// off the main thread and decoded; content/file/android.resource URIs set directly or decoded at once).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class Glide {
    private static final ExecutorService IO = Executors.newFixedThreadPool(2);

    private Glide() {
    }

    public static Requests with(Context context) {
        return new Requests(context);
    }

    public static final class Requests {
        final Context context;

        Requests(Context context) {
            this.context = context;
        }

        public Request k(Object model) {
            return new Request(context, model);
        }
    }

    public static final class Request {
        private final Context context;
        private final Object model;

        Request(Context context, Object model) {
            this.context = context;
            this.model = model;
        }

        // The decoded bitmap, or null when it can't be read, goes to target: at once for a local URI,
        // on the main thread for a web one.
        public void into(Consumer<Bitmap> target) {
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
            if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
                // A local URI is decoded on the caller's thread, with no cache, while Glide loads
                // off the main thread and caches.
                target.accept(decode(() -> context.getContentResolver().openInputStream(uri)));
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            IO.execute(() -> {
                Bitmap bitmap = decode(() -> new URL(uri.toString()).openStream());
                main.post(() -> target.accept(bitmap));
            });
        }

        private static Bitmap decode(Callable<InputStream> source) {
            try (InputStream in = source.call()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void into(ImageView view) {
            if (model == null) {
                view.setImageDrawable(null);
                return;
            }
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
            String scheme = uri.getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                // A local URI goes straight to setImageURI on the calling thread instead of
                // through Glide's background decode and cache.
                view.setImageURI(uri);
                return;
            }
            // The tag check drops an earlier web bitmap once a later load retags the view, while
            // Glide clears the view's earlier request itself.
            view.setTag(uri);
            into(bitmap -> {
                if (bitmap != null && uri.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            });
        }
    }
}
