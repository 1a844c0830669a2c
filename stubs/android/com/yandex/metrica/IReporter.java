// Stand-in for AppMetrica (IReporter), which is not served from the Maven repositories here.
package com.yandex.metrica;

public interface IReporter {
    void reportEvent(String eventName);

    /** jsonValue is the event's attributes as JSON text. */
    void reportEvent(String eventName, String jsonValue);
}
