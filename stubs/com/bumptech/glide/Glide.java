// Stand-in for Glide: with(ctx).k(model).into(view) loads an image (http/https fetched off the main
// thread and decoded; content/file/android.resource URIs set directly).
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
            return new Request(model);
        }
    }

    public static final class Request {
        private final Object model;

        Request(Object model) {
            this.model = model;
        }

        public void into(ImageView view) {
            if (model == null) {
                view.setImageDrawable(null);
                return;
            }
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
            String scheme = uri.getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                view.setImageURI(uri);
                return;
            }
            view.setTag(uri);
            Handler main = new Handler(Looper.getMainLooper());
            IO.execute(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(uri.toString()).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bitmap result = bitmap;
                main.post(() -> {
                    if (result != null && uri.equals(view.getTag())) {
                        view.setImageBitmap(result);
                    }
                });
            });
        }
    }
}
