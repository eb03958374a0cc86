/*
 * Shows full-size images from a list of URLs, one zoomable TouchImageViews per page. Each page
 * first looks in the ImageCache obtained under the "cacheImage" key. On a hit the bitmap is shown
 * at once; on a miss, a DownloadImageTask fetches the bytes over HTTP while an animated progress
 * frame runs, decodes them downsampled toward viewSize, caches them under the URL, and puts them
 * into the page. Both paths record, by position, whether the page has a real image in the static
 * AtvInfoImage.checkDownload array, so that array needs a slot for every position. A single tap
 * sends a broadcast.
 */
package com.calledor.kar.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.calledor.kar.R;
import com.calledor.kar.common.cache.ImageCache;
import com.calledor.kar.common.cache.ImageCacheFactory;
import com.calledor.kar.common.utils.ImageUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.activities.AtvInfoImage;
import com.calledor.kar.ui.views.TouchImageViews;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import ra.widget.CommonPagerAdapter;

public class InfoImagePagerAdapter extends CommonPagerAdapter<String>  {

    private Context context;
    private List<String> orgList;

    private ImageCache imageCache;
    private int noImg;
    /**
     * Requested width at index 0 and height at index 1, used as the target size when downsampling.
     * It must hold at least two entries.
     */
    private int[] viewSize;

    public InfoImagePagerAdapter(Context context, List<String> orgList,  int noImg, int[] viewSize) {
        super(context, orgList);

        this.context = context;
        this.orgList = orgList;
        this.noImg = noImg;
        this.viewSize = viewSize;

        // The cache is taken from the factory by key rather than created here. Downloads are added
        // to it with the URL as key, the same key getView looks up.
        imageCache = ImageCacheFactory.getInstance().get("cacheImage");
    }

    @Override
    protected View getView(int position) {
        final String item = getItem(position);
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_pager_info_image, null);
        final TouchImageViews imageView = (TouchImageViews) convertView.findViewById(R.id.img);
        ImageView imgProgress = (ImageView) convertView.findViewById(R.id.imgProgress);
        // The progress drawable is set as the background so it can be read back as an
        // AnimationDrawable. The download task starts and stops that animation.
        imgProgress.setBackgroundResource(R.drawable.progress);
        AnimationDrawable aniFrame = (AnimationDrawable) imgProgress.getBackground();

        Bitmap bitmap = imageCache.getBitmap(item);
        // On a miss, the page shows only the progress view until the task's onPostExecute fills
        // it. On a hit, checkDownload is set right away because no task will run.
        if (bitmap == null) {
            Logs.i("mingi", String.format("Bitmap[%s] is not found Cache memory", String.valueOf(position + 1)));
            new DownloadImageTask(imageView, imgProgress, aniFrame,  position).execute(item);
        } else {
            AtvInfoImage.checkDownload[position] = true;
            imgProgress.setVisibility(View.INVISIBLE);
            imageView.setImageBitmap(bitmap);
        }

        imageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap only sends a broadcast with this action string; the tap callbacks
                // here don't zoom or move the image.
                Intent intent = new Intent("com.calledor.kar.status.bar");
                context.sendBroadcast(intent);
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Holds the views of the page that started it, so the result always lands on that page. imgUrl
     * is saved in doInBackground so that onPostExecute can cache the bitmap under the same URL
     * key.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        private TouchImageViews imageView;
        private ImageView progressView;
        private AnimationDrawable aniFrame;
        private int position;
        private String imgUrl;

        private long start;

        DownloadImageTask(TouchImageViews imageView, ImageView progressView, AnimationDrawable aniFrame, int position) {
            this.imageView = imageView;
            this.progressView = progressView;
            this.aniFrame = aniFrame;
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            aniFrame.start();
            // Start time for the elapsed milliseconds logged when the image is set.
            start = System.currentTimeMillis();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            imgUrl = params[0];

            HttpURLConnection conn = null;
            Bitmap _bitmap = null;

            try {
                conn = (HttpURLConnection) new URL(imgUrl).openConnection();
                // Read and connect each time out after 10 seconds. A timeout throws and goes
                // through the same catch as any other failure.
                conn.setReadTimeout(10000);
                conn.setConnectTimeout(10000);
                conn.setDoInput(true);
                InputStream is = new BufferedInputStream(conn.getInputStream());

                // The whole body is buffered into memory so it can be read twice: once for the
                // bounds and once for the pixels.
                byte[] bytes = ImageUtil.inputStreamToByteArray(is);
                ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

                _bitmap = decodeSampledBitmapFromStream(bais, viewSize[0], viewSize[1]);

                is.close();
            } catch (Exception e) {
                Logs.e(e);
                // doInBackground runs off the main thread, so the toast is posted to the main
                // looper. The method then returns null, and onPostExecute shows the fallback
                // image.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, R.string.msg_unstable_network, Toast.LENGTH_SHORT).show();
                    }
                });
            } finally {
                // Runs after success and after failure, so the connection is always disconnected
                // once it was opened.
                if (conn != null) conn.disconnect();
            }

            return _bitmap;
        }

        @Override
        protected void onPostExecute(final Bitmap bitmap) {
            super.onPostExecute(bitmap);
            final Bitmap resultImg;
            // A null result comes from either a network failure or a failed decode. The page gets
            // the decoded noImg resource, is marked not downloaded, and nothing is cached, so a
            // later getView for the same URL downloads again.
            if (bitmap == null) {
                AtvInfoImage.checkDownload[position] = false;
                resultImg = BitmapFactory.decodeResource(context.getResources(), noImg);
            } else {
                AtvInfoImage.checkDownload[position] = true;
                resultImg = bitmap;
                imageCache.addBitmap(imgUrl, bitmap);
            }
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    aniFrame.stop();
                    // Rewinding to frame 0 leaves the progress animation ready to start from its
                    // first frame next time.
                    aniFrame.selectDrawable(0);
                    progressView.setVisibility(View.GONE);
                    imageView.setImageBitmap(resultImg);
                    Logs.i("mingi","Download[" + String.valueOf(position + 1) + "] complete time : " + (System.currentTimeMillis() - start));
                }
            });

        }

    }

    /**
     * Two-pass decode. The first pass fills options with only the image's width and height.
     * calculateInSampleSize picks a sample size from those bounds and the requested size. The
     * second pass decodes the pixels at that reduction; for example, a sample size of 4 turns a
     * 4000×3000 image into 1000×750. Any exception is logged and yields null.
     */
    private Bitmap decodeSampledBitmapFromStream(ByteArrayInputStream bais, int reqWidth, int reqHeight) {

        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bais, null, options);

            // Calculate inSampleSize
            options.inSampleSize = ImageUtil.calculateInSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            // With no mark set, ByteArrayInputStream.reset goes back to offset 0, so the second
            // decode reads the whole image again.
            bais.reset();
            return BitmapFactory.decodeStream(bais, null, options);
        } catch (Exception e) {
            Logs.e(e);
            return null;
        }
    }
}
