/*
 * start runs launch twice, and between the runs it destroys every activity still held in open,
 * imitating a user who leaves and comes back. launch follows the chain of intents: each next
 * started activity becomes the next build, and the loop stops when an activity opens nothing
 * within 12 s. shot numbers screenshots across both runs, so the files sort in the order the
 * screens appeared.
 */
package com.calvefen.desivdo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.evizo.vpn.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * README's start command: plays the launcher and the system. It starts the manifest's launcher
 * activity, then each activity the app opens, from the intent the app gave; saves each screen under
 * target/screens; on the policy screen taps Start as a user would. Then the user leaves and starts
 * the app a second time. Needs the backend replacement on 8080 (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final File dir = new File("target/screens");
    /**
     * Holds stopped activities still in the back stack, plus the last activity of each run, for
     * the teardown in start.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // Logs written before the stream is set are printed once here; later ones go straight to
        // stdout.
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) System.out.println(l.type + "/" + l.tag + ": " + l.msg);
        ShadowLog.stream = System.out;
        launch();
        for (ActivityController<?> c : open) c.pause().stop().destroy();
        open.clear();
        System.out.println("=== second start");
        launch();
    }

    private void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        ActivityController<?> prev = null;
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("=== start " + cls.getSimpleName());
            // The previous activity pauses before the new one is created and stops only afterward,
            // the order Android uses when one activity starts another.
            if (prev != null) prev.pause();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            if (prev != null) close(prev);
            prev = c;
            Activity a = c.get();
            // An activity that finished during setup gets no screenshot.
            boolean shown = !a.isFinishing();
            intent = null;
            // Each 100 ms step advances the looper clock and also sleeps in real time, so work on
            // other threads can finish.
            for (int ms = 0; ms < 12000 && intent == null; ms += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
                intent = shadowOf(a).getNextStartedActivity();
                View start = a.findViewById(R.id.tvStart);
                // Only at the 1,000 ms step is a visible tvStart saved and tapped, and only once;
                // clearing shown keeps the screen from being saved again.
                if (ms == 1000 && shown && start instanceof TextView && start.isShown()) {
                    save(a);
                    shown = false;
                    System.out.println("=== tap " + ((TextView) start).getText());
                    start.performClick();
                }
            }
            if (shown) save(a);
        }
        // The last activity was never passed to close, so it is kept here, still resumed.
        open.add(prev);
    }

    private void close(ActivityController<?> c) {
        if (c.get().isFinishing()) c.stop().destroy();
        else open.add(c.stop());
    }

    private void save(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        // Native graphics mode draws real pixels; the qualifiers make the screen 720 by 1280 px
        // (360 and 640 dp at xhdpi's 2x).
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, (++shot) + "-" + a.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screen " + file);
    }
}
