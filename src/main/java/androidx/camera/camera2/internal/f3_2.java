/*
 * Static pass-throughs to newer Android APIs: rounded-corner lookups on WindowInsets, a cast to
 * OutcomeReceiver, and ContentInfo.Builder construction and setters. Apart from the empty r, each
 * method makes exactly one platform call or cast, so callers must already be on an API level that
 * provides these classes.
 */
package androidx.camera.camera2.internal;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class f3_2 {
    /**
     * Position 0 is RoundedCorner.POSITION_TOP_LEFT; the platform returns null when that corner is
     * not known.
     */
    public static RoundedCorner l(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    /**
     * Position 1 is POSITION_TOP_RIGHT.
     */
    public static RoundedCorner B(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void r() {
    }

    /**
     * Nothing is checked beyond the cast; an argument that is not an OutcomeReceiver throws
     * ClassCastException.
     */
    public static OutcomeReceiver g(Object obj) {
        return (OutcomeReceiver) obj;
    }

    public static void t(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }

    public static void u(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void v(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void w(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void D(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static ContentInfo.Builder h(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static ContentInfo.Builder i(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
