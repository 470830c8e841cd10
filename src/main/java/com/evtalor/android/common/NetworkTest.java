/*
 * Measures download throughput by fetching one fixed image with a shared OkHttp client and timing
 * it from enqueue to the end of the body read. getInstance hands out a lazily created single
 * instance whose startTime, endTime and fileSize fields are overwritten by each test.
 * testNetworkSpeed returns at once, and the result reaches the caller through NetworkTestListener.
 * onComplete runs on the activity's UI thread with a bucket value; onFailed runs on OkHttp's
 * callback thread after a transport error or a non-2xx response.
 */
package com.evtalor.android.common;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkTest {
    private final OkHttpClient client = new OkHttpClient();
    private static NetworkTest INSTANCE;
    private long startTime;
    private long endTime;
    private long fileSize;
    private String TAG = this.getClass().getSimpleName();
    Context context;
    /**
     * Each constant is both the inclusive upper bound of a speed bucket and the value reported to
     * onComplete for that bucket.
     */
    public static int POOR_BANDWIDTH=200,AVERAGE_BANDWIDTH=550,GOOD_BANDWIDTH=2000;

    public interface NetworkTestListener {
        void onComplete(int bandwidth);
        void onFailed();
    }

    private NetworkTest() {

    }

    public static NetworkTest getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NetworkTest();
        }
        return INSTANCE;
    }

    public void testNetworkSpeed(final NetworkTestListener listener, final BaseActivity activity) {
        Request request = new Request.Builder()
                .url("https://storage.googleapis.com/sample-bucket/speedtest/internet_test.png")
                .build();
        // Timing starts before enqueue, so queueing, connection setup and waiting for the response
        // headers all count toward the measured time.
        startTime=System.currentTimeMillis();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailed();
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Log.d(TAG, "Unexpected code " + response);
                    // Closing the body releases the connection back to the client before failure
                    // is reported.
                    response.body().close();
                    listener.onFailed();
                    return;
                }

                Headers responseHeaders = response.headers();
                for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                    Log.d(TAG,responseHeaders.name(i) + ": " + responseHeaders.value(i));
                }

                InputStream inputStream = response.body().byteStream();
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int read;
                    // Reads the whole body in 1 KB chunks; fileSize is set to the total byte count
                    // only after the stream is drained.
                    while ((read = inputStream.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                    byte[] byteArray = bytes.toByteArray();

                    fileSize=bytes.size();

                } finally {
                    inputStream.close();
                }
                endTime=System.currentTimeMillis();

                double timeTaken = Math.floor(endTime-startTime);

                double timeTakenSecond = timeTaken/1000;
                // Computed from elapsed time alone: 2000 ms gives 1024 / 2.0 = 512, which falls in
                // the AVERAGE_BANDWIDTH bucket (over 200, at most 550).
                final int kbPerSec=(int) Math.round(1024/timeTakenSecond);
                // Bytes per millisecond, used only for logging.
                final double downloadSpeed=Math.round(fileSize/timeTaken);
                Log.d(TAG,"Time taken in secs: "+timeTakenSecond);
                Log.d(TAG,"Kb per sec: "+kbPerSec);
                Log.d(TAG,"Download Speed: "+downloadSpeed);
                Log.d(TAG,"File size in kb: "+fileSize);

                // report the bandwidth bucket the measured speed falls into, -1 if above all of them
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 150 reports 200, 600 reports 2000 and 2500 reports -1.
                        if(kbPerSec<=POOR_BANDWIDTH){
                            listener.onComplete(POOR_BANDWIDTH);
                        }else if(kbPerSec>POOR_BANDWIDTH && kbPerSec<=AVERAGE_BANDWIDTH){
                            listener.onComplete(AVERAGE_BANDWIDTH);
                        }else if(kbPerSec>AVERAGE_BANDWIDTH && kbPerSec<=GOOD_BANDWIDTH){
                            listener.onComplete(GOOD_BANDWIDTH);
                        }else{
                            listener.onComplete(-1);
                        }
                    }
                });


            }
        });
    }

}
