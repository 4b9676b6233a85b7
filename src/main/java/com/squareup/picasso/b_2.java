package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import streams.ByteSource;
import streams.Streams;

import java.io.IOException;

public class b_2 extends o_2 {

    public final Object b = new Object();
    public final Context a;
    public AssetManager c;

    public b_2(Context context) {
        this.a = context;
    }

    /**
     * Accepts only file URIs whose first path segment is android_asset.
     */
    @Override
    public boolean c(m_2 data) {
        Uri uri = data.c;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public a_2 f(m_2 data, int networkPolicy) throws IOException {
        // The AssetManager is fetched once, under lock b.
        if (c == null) {
            synchronized (b) {
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }

        // skip the "file:///android_asset/" prefix
        ByteSource source = Streams.source(c.open(data.c.toString().substring(22)));
        return new a_2(source, k_2.d_2.DISK);
    }
}
