package com.ralsavan.school.di.factory;

public final class HttpLogger implements h.g0.a.b {

    HttpLogger() {
    }

    /**
     * A failure while logging one message is caught here, printed and logged, rather than passed
     * up to the caller.
     */
    @Override
    public void a(String message) {
        try {
            l.a.a.a(message);
        } catch (Exception e) {
            e.printStackTrace();
            l.a.a.a(e);
        }
    }
}
