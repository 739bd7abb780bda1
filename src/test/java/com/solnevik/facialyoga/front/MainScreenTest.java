/*
 * Checks MainActivity and the pages it reaches, against TestBackend. Home tabs switch on a posted
 * SwitchHomeTabEvent, the home list mixes courses and articles, and an article opens WebActivity.
 * IntentActivity routes deep links and refuses web links on other hosts, the discover tab shows
 * its sections, and a VipDialogEvent shows an offer banner that counts down. reset signs out and
 * empties ActivityManager's activity list before each test; list, shown and idle are also used by
 * the other front tests.
 */
package com.solnevik.facialyoga.front;

import static com.solnevik.facialyoga.front.LaunchFlowTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.facialyoga.R;
import com.solnevik.facialyoga.TestBackend;
import com.solnevik.facialyoga.Wait;
import com.solnevik.facialyoga.event.SwitchHomeTabEvent;
import com.solnevik.facialyoga.event.VipDialogEvent;
import com.solnevik.facialyoga.utils.preference.AppPreferences;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.page.main.MainActivity;
import com.solnevik.facialyoga.page.route.IntentActivity;
import com.solnevik.facialyoga.page.vip.VipActivity;
import com.solnevik.facialyoga.page.web.WebActivity;
import com.solnevik.facialyoga.page.web.WebViewJsBridge;

import com.drakeet.multitype.MultiTypeAdapter;
import com.solnevik.core.utils.ActivityManager;
import java.util.List;
import com.solnevik.facialyoga.page.main.model.Article;
import com.solnevik.facialyoga.page.main.model.LessonPackage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.AppHelper;

/** Tabs by event, the home list from the replacement, articles and deep links to the web page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static {
        TestBackend.get();
    }

    @Before
    public void reset() {
        AccountManager.INSTANCE.saveUserInfo(null);
        // ActivityManager is a singleton, so activities built by earlier tests would otherwise
        // still be listed.
        ActivityManager.getInstance().activities.clear();
    }

    /**
     * Finds the first RecyclerView, depth-first, whose adapter is of the given class, so a
     * screen's list can be reached without its id.
     */
    static RecyclerView list(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView hit = list(((ViewGroup) v).getChildAt(i), adapter);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Scrolls the list to the first item of the type and returns the text's view there. */
    static View shown(RecyclerView rv, Class<?> type, String text) {
        // The adapter must be a MultiTypeAdapter. Scrolling to the item lays out its row, because
        // rows off screen have no views to search; if no item matches, nothing scrolls.
        List<?> items = ((MultiTypeAdapter) rv.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (type.isInstance(items.get(i))) {
                rv.scrollToPosition(i);
                break;
            }
        }
        // Lets 300 ms of main-looper work run so the scrolled rows are laid out before the search.
        idle(300);
        return findText(rv, text);
    }

    static void idle(long ms) {
        // Runs main-looper tasks due within ms of Robolectric's clock and advances that clock, so
        // delayed posts run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the first shown view of the type, depth-first, or null.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = find(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static Activity main(Intent intent) {
        Activity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets work posted during creation run before the test reads any views.
        idle(300);
        return a;
    }

    /**
     * Opens IntentActivity with a VIEW intent for the link and returns the intent it started, or
     * null if it started none.
     */
    private static Intent deepLink(String link) {
        Activity route = Robolectric.buildActivity(IntentActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return shadowOf(route).getNextStartedActivity();
    }

    @Test
    public void tabSwitchesOnEvent() {
        Activity a = main(new Intent());
        ViewPager2 pager = a.findViewById(R.id.viewPager2);
        // Tab names map to pager pages: detect to 1, mine to 2, find to 3, and any other name,
        // such as "nonsense", to 0.
        AppHelper.getOrCreateEntry(SwitchHomeTabEvent.class.getName()).post(new SwitchHomeTabEvent("detect", false, null));
        Wait.until("detect tab", () -> pager.getCurrentItem() == 1);
        AppHelper.getOrCreateEntry(SwitchHomeTabEvent.class.getName()).post(new SwitchHomeTabEvent("mine", false, null));
        Wait.until("mine tab", () -> pager.getCurrentItem() == 2);
        AppHelper.getOrCreateEntry(SwitchHomeTabEvent.class.getName()).post(new SwitchHomeTabEvent("find", false, null));
        Wait.until("discover tab", () -> pager.getCurrentItem() == 3);
        AppHelper.getOrCreateEntry(SwitchHomeTabEvent.class.getName()).post(new SwitchHomeTabEvent("nonsense", false, null));
        Wait.until("unknown goes home", () -> pager.getCurrentItem() == 0);
        // the pager took the home page's fragment out on the way and adds it again: its new view is bound
        Wait.until("home list again", () -> {
            RecyclerView list = a.findViewById(R.id.rv_all_course);
            // The list must be attached and filled again, not merely found, since an old view may
            // still carry the id.
            return list != null && list.isAttachedToWindow() && list.getAdapter() != null && list.getAdapter().getItemCount() > 4;
        });
    }

    @Test
    public void homeListShowsCoursesAndArticlesAndArticleOpensWeb() {
        Activity a = main(new Intent());
        RecyclerView list = a.findViewById(R.id.rv_all_course);
        Wait.until("courses", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        idle(300);
        assertNotNull(shown(list, LessonPackage.class, "Smooth Forehead"));
        View article = shown(list, Article.class, "Why face yoga works");
        assertNotNull(article);
        while (!(article.getParent() instanceof RecyclerView)) article = (View) article.getParent();
        article.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("extra_url").endsWith("media/article.html"));
    }

    @Test
    public void deepLinksRoute() {
        // The vip-center link opens VipActivity directly.
        assertEquals(VipActivity.class.getName(), deepLink("facialyoga.main.target://vip-center").getComponent().getClassName());
        // a link given as the "action" extra reaches its page with its query
        Activity viaExtra = Robolectric.buildActivity(IntentActivity.class,
                new Intent().putExtra("action", "facialyoga.main.target://vip-center?posid=push")).setup().get();
        // The query parameter is passed on in the started intent's data.
        assertEquals("push", shadowOf(viaExtra).getNextStartedActivity().getData().getQueryParameter("posid"));

        Intent home = deepLink("facialyoga.main.target://home?tab=mine");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        ViewPager2 pager = main(home).findViewById(R.id.viewPager2);
        // tab=mine selects page 2, the same page the "mine" event selects.
        Wait.until("tab from link", () -> pager.getCurrentItem() == 2);

        // a page on another host doesn't open
        assertNull(deepLink("facialyoga.main.target://web?url=" + Uri.encode("https://elsewhere.test/page.html")));
        Intent web = deepLink("facialyoga.main.target://web?title=Hi&url=" + Uri.encode(TestBackend.get().baseUrl() + "media/article.html?p=[PKNAME]"));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        idle(300);
        // The "[PKNAME]" placeholder in the url is replaced with the app's package name before
        // loading.
        assertEquals(TestBackend.get().baseUrl() + "media/article.html?p=" + page.getPackageName(),
                shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertNotNull(findText(page.getWindow().getDecorView(), "Hi"));
        // the bridge answers a value the app doesn't have with an empty one
        WebView view = find(page.getWindow().getDecorView(), WebView.class);
        ((WebViewJsBridge) shadowOf(view).getJavascriptInterface("facialyoga")).getDValue("NO_SUCH_KEY", "got");
        idle(100);
        // The reply is run as JavaScript that calls the function named by the second argument with
        // an empty string.
        assertEquals("got('')", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void discoverShowsItsSections() {
        Activity a = main(new Intent());
        AppHelper.getOrCreateEntry(SwitchHomeTabEvent.class.getName()).post(new SwitchHomeTabEvent("find", false, null));
        Wait.until("sections", () -> findText(a.getWindow().getDecorView(), "Skin tips") != null);
    }

    @Test
    public void offerBannerCountsDownAndHidesAtTheEnd() {
        Activity a = main(new Intent());
        View banner = a.findViewById(R.id.rl_preferential);
        // 3000 ms remain. After 3500 ms of Robolectric time, the banner is gone and the stored
        // remainder has reached 0.
        AppPreferences.INSTANCE.setRemainingDuration(3000);
        AppHelper.getOrCreateEntry(VipDialogEvent.class.getName()).post(new VipDialogEvent(true));
        Wait.until("banner", () -> banner.getVisibility() == View.VISIBLE);
        idle(3500);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, AppPreferences.INSTANCE.getRemainingDuration());
    }
}
