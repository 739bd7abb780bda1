// Stand-in for Luban's OnCompressListener (top.zibin:Luban): not served by Maven Central. The app
// overrides only onSuccess, so the other two callbacks do nothing by default.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    default void onStart() {
    }

    void onSuccess(File file);

    default void onError(Throwable e) {
    }
}
