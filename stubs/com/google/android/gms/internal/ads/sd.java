// Stand-in for an event dispatched to a node.
package com.google.android.gms.internal.ads;

public class sd {
}
