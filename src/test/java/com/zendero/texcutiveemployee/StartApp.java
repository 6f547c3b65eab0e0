/*
 * Renders the first screen on the JVM: it starts LoginActivity through Robolectric's full
 * lifecycle, draws its window into a bitmap, saves that as a PNG and prints the visible texts.
 * NATIVE graphics mode makes the drawing produce real pixels instead of empty shadows. The
 * key-store provider has to be swapped before the activity is built, and layout has to finish
 * before drawing.
 */
package com.zendero.texcutiveemployee;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendero.texcutiveemployee.authentication.FakeAndroidKeyStore;
import com.zendero.texcutiveemployee.authentication.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.security.Security;

/**
 * The start: launches the launcher activity under Robolectric, saves target/start.png and prints
 * the texts on screen. Left out of the default test run; `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Swaps the security providers before the activity starts, because SharedPreference asks
        // for a KeyStore and a KeyGenerator by the name AndroidKeyStore.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new FakeAndroidKeyStore());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at exactly 1080 by 1920 before drawing, because a window that was
        // never laid out has zero size and draws nothing into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect; try-with-resources
            // closes the file even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(root);
    }

    private void printTexts(View view) {
        // Walks the tree depth-first and checks only each view's own visibility, so a visible text
        // inside a hidden parent is still printed. An empty text prints its hint in brackets, or
        // [null] when there is no hint.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            System.out.println(text.length() > 0 ? text : "[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
