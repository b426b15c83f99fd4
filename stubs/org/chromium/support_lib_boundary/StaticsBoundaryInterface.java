// Stand-in for the androidx.webkit boundary interface of WebView statics (only its type is used here).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
