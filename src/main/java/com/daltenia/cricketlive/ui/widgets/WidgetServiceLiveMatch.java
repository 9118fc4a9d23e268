/*
 * Service the widget list binds to; each request gets a new row factory built from that request's
 * intent and the application context.
 */
package com.daltenia.cricketlive.ui.widgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetServiceLiveMatch extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetLiveItemListProvider(WidgetServiceLiveMatch.this.getApplicationContext(), intent);
    }
}
