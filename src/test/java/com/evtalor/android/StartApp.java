/*
 * A Robolectric runner that starts the launcher activity and keeps following each activity it
 * starts until no explicit Intent appears. It then prints the text of the last screen reached and
 * writes a PNG of its decor view. AppDriver supplies the clock, the idling and the Intent
 * tracking.
 */
package com.evtalor.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evtalor.android.testing.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the backend replacement, opens
 * the manifest's launcher Activity, follows the screens it opens, prints the screen it reaches
 * and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * A JUnit rule, so AppDriver is set up before run() and torn down after it.
     */
    @Rule
    public AppDriver app = new AppDriver();

    @Test
    public void run() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // This Intent comes from the launcher entry in the manifest.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = AppDriver.follow(launch);
        // Each pass moves the clock 1500 ms, lets pending work settle, and then checks for a newly
        // started Intent.
        for (Intent next = null; ; ) {
            AppDriver.advance(1500);
            AppDriver.settle(1500);
            next = AppDriver.nextStarted(activity);
            // Stops when nothing was started or the Intent has no explicit component, which this
            // runner cannot follow.
            if (next == null || next.getComponent() == null) break;
            activity = AppDriver.follow(next);
        }
        System.out.println("Screen reached: " + activity.getClass().getName());
        for (String text : AppDriver.texts(activity)) System.out.println("  " + text);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshot.png");
        // try-with-resources closes the stream even if compress fails. Quality 100 has no effect
        // on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
