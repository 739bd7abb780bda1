// Stand-in for Luban's CompressionPredicate (top.zibin:Luban): not served by Maven Central.
// Says whether the image at a path should be compressed; false keeps it as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
