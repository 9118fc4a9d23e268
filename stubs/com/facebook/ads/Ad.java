// Stand-in for Facebook Audience Network 6.x: Ad, what every ad of the network is.
package com.facebook.ads;

public interface Ad {
}
