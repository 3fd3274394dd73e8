package com.example.host;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import adserver.AdServerStandIn;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the example host under Robolectric, saves its window to target/ and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h400dp")
public class ExampleHostRun {
    private static byte[] image(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void run() throws Exception {
        try (AdServerStandIn server = new AdServerStandIn()) {
            server.putAd(ExampleActivity.PLACEMENT_ID, "Example app", "A native banner ad from the stand-in server",
                    "Install", image(64, 64, Color.rgb(255, 140, 0)), image(160, 90, Color.rgb(0, 150, 80)));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                    .putExtra(ExampleActivity.EXTRA_AD_SERVER, server.getUrl());
            ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
            for (int i = 0; i < 500 && (activity.mediaView == null || activity.iconView.getDrawable() == null
                    || ((android.widget.ImageView) activity.mediaView.getChildAt(0)).getDrawable() == null); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the ad stays viewable: its impression counts
            View window = activity.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/example-host.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.print(activity.log);
            System.out.println("ad loaded: " + activity.nativeBannerAd.isAdLoaded());
            System.out.println("window saved to target/example-host.png");
            assertTrue(activity.nativeBannerAd.isAdLoaded());
        }
    }
}
