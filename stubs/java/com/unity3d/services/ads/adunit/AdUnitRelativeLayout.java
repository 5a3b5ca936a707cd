// Stand-in for com.unity3d.services.ads.adunit.AdUnitRelativeLayout (Unity Ads).
package com.unity3d.services.ads.adunit;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdUnitRelativeLayout extends RelativeLayout {
    public AdUnitRelativeLayout(Context context) {
        super(context);
    }
}
