package com.solnevik.facialyoga;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import app.startup.AppInitializer;
import app.util.AppHelper;
import com.solnevik.facialyoga.event.SwitchHomeTabEvent;
import com.solnevik.facialyoga.account.Accounts;
import com.solnevik.facialyoga.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Runs the app in its host, Robolectric, as a user meets it: starts the backend replacement, boots
 * App from the manifest, starts the manifest's launcher activity (or the screen named by
 * -Dscreen=CLASS, with -Dextras=key=value,... as extras: a string, or int:N, bool:B, or
 * json:CLASS:FILE for a Serializable CLASS read from a JSON file), lets the main looper run, then
 * prints the text on screen (the activity and any dialog or popup over it) and saves a screenshot
 * under target/screenshots/ (or at -Dshot=FILE). A named screen is met as a user who has agreed to
 * the privacy terms meets it (and, with -Dphone=NUMBER, signed in with that phone). -Dtab=NAME
 * switches the main screen's tab (home, detect, mine, find); -Dtap=ID,... taps views by id name, the
 * topmost window first, letting the looper run a second after each. Not a test: run it with mvn -B test -Dtest=AppHost -Dsurefire.redirect=false.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        TestBackend.get();
        Context context = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            AppPreferences.INSTANCE.setAgreeProtocol(true);
            AppInitializer.INSTANCE.init();
            if (!System.getProperty("phone", "").isEmpty()) {
                Accounts.INSTANCE.signIn(System.getProperty("phone"));
            }
        }
        Intent intent = screen.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, screen);
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
                String[] typed = value.split(":", 3);
                if (typed[0].equals("int")) {
                    intent.putExtra(key, Integer.parseInt(typed[1]));
                } else if (typed[0].equals("bool")) {
                    intent.putExtra(key, Boolean.parseBoolean(typed[1]));
                } else if (typed[0].equals("json")) {
                    intent.putExtra(key, (Serializable) JSON.parseObject(
                            new String(Files.readAllBytes(Paths.get(typed[2])), StandardCharsets.UTF_8), Class.forName(typed[1])));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(Long.parseLong(System.getProperty("seconds", "3")), TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        if (!System.getProperty("tab", "").isEmpty()) {
            AppHelper.getOrCreateEntry(SwitchHomeTabEvent.class.getName())
                    .post(new SwitchHomeTabEvent(System.getProperty("tab"), false, null));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            String[] roots = windows.getViewRootNames();
            View view = null;
            for (int i = roots.length - 1; i >= 0 && view == null; i--) {
                View root = windows.getRootView(roots[i]);
                view = root == null ? null : root.findViewById(id);
            }
            if (view == null) {
                throw new IllegalArgumentException("no view on screen with id " + name);
            }
            view.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        String[] names = windows.getViewRootNames();
        View top = activity.getWindow().getDecorView();
        int width = Math.max(1, top.getWidth());
        int height = Math.max(1, top.getHeight());
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        System.out.println("=== screen: " + activity.getClass().getName());
        for (String name : names) {
            View root = windows.getRootView(name);
            if (root == null || root.getVisibility() != View.VISIBLE) {
                continue;
            }
            System.out.println("--- window: " + name);
            printTexts(root);
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File(System.getProperty("shot", "target/screenshots/" + activity.getClass().getSimpleName() + ".png"));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
