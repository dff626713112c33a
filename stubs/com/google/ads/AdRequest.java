/* Stand-in for the Google AdMob SDK: a request for an ad, which is never sent. */
package com.google.ads;

public class AdRequest {
}
