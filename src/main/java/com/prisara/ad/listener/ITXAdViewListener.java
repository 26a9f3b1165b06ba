/*
 * Receives the view a native ad call produces, or a failure message.
 */
package com.prisara.ad.listener;

import android.view.View;

public interface ITXAdViewListener {
    void onSuccess(View view);

    void onFailed(String msg);
}
