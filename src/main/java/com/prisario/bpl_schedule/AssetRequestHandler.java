/*
 * A Picasso request handler that streams images bundled as app assets: Picasso asks
 * canHandleRequest first and calls load only for URIs it accepted. load maps the URI to an asset
 * path and returns that asset as an Okio source marked as coming from disk.
 */
package com.prisario.bpl_schedule;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;
import okio.Source;

import java.io.IOException;

public class AssetRequestHandler extends RequestHandler {

    public final Object lock = new Object();
    public final Context context;
    public AssetManager assetManager;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    /**
     * Accepts only file URIs whose first path segment is android_asset.
     */
    @Override
    public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public Result load(Request data, int networkPolicy) throws IOException {
        // The AssetManager is fetched once, under lock.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }

        // skip the "file:///android_asset/" prefix
        Source source = Okio.source(assetManager.open(data.uri.toString().substring(22)));
        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
