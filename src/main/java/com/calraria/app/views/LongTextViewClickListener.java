/*
 * Callback through which AgreementView's link spans report the tapped agreement URL.
 */
package com.calraria.app.views;

@Deprecated
interface LongTextViewClickListener {
    void onClick(String url);
}
