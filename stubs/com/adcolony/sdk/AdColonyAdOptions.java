// Stand-in for AdColony 4.x: AdColonyAdOptions (per-request options; the app sets none).
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
