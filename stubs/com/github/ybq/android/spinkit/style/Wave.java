// Stand-in for SpinKit (com.github.ybq.android.spinkit): style.Wave, the wave animation. The app
// only declares a field of this type, so it has no members.
package com.github.ybq.android.spinkit.style;

public class Wave {
}
