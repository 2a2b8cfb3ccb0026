package com.dalverix.android.forms.api;

/** A screen that waits for an AppointmentTask or PaymentQueryTask. */
public interface AppointmentView {
    void showLoading();

    void hideLoading();

    /** The server's answer (or "" when none came). */
    void onResult(String result);

    /** The service token had run out (status "O"): the screen stores the new one and asks again. */
    void onTokenRefreshed(String token);
}
